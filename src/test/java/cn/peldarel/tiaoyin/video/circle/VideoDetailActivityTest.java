/*
 * Drives the short-video detail screen end to end under Robolectric, against the stub server that
 * is started once for the class. It seeds a video post and signs in, then builds the detail
 * activity from the intent the router starts. It checks the loaded item and each button's word,
 * likes the video, sends a comment through the input screen's result, and finds the comment
 * counted on the reply page. With the looper paused, every wait goes through await or waitFor.
 * These sleep so the server's threads can answer, then idle the main looper so the callbacks
 * posted back can run.
 */
package cn.peldarel.tiaoyin.video.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.CommentFlow;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.service.CircleReplyService;
import cn.peldarel.baobao.service.CWhisperService;
import cn.peldarel.circle.circle.reply.CircleReplyActivity;
import cn.peldarel.circle.circle.reply.CircleReplyInputActivity;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.utils.JsonUtil;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.databinding.VideoDetailActivityBinding;
import cn.peldarel.tiaoyin.video.databinding.VideoDetailContentBinding;
import io.reactivex.observers.TestObserver;

/**
 * A short video opened by its id loads itself (cw/info) and shows its like, comment and more
 * buttons and its input bar, each with its word; the like likes it (cw/like); a comment typed on the
 * input screen that the bar opens is sent (cr/add) and counted on the comment page that the comment
 * button opens, whose list (cr/list) holds it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoDetailActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void videoLoadsAndTakesAComment() throws Exception {
        login("video-viewer");
        long id = StubSeed.videoPost("a short clip");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The item carries only its id, so the text that waitFor later expects can only come from
        // the screen's own cw/info load.
        CWhisper item = JsonUtil.INSTANCE.fromJson("{\"cWhisperId\":" + id + "}", CWhisper.class);
        CircleRouter.INSTANCE.openVideoDetail(host, item, "", 0L, true);
        // The router only records the started intent on the host's shadow; the real screen is
        // built from that captured intent.
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class, open).setup();
        VideoDetailActivity detail = screen.get();
        // The data-binding root is the first child of the content frame; a null here means the
        // layout was not inflated through data binding.
        VideoDetailActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        waitFor(() -> binding.getWhisper() != null && "a short clip".equals(binding.getWhisper().getText()));
        assertTrue(binding.getWhisper().getVideoUrl(), binding.getWhisper().getVideoUrl() != null);

        VideoDetailContentBinding page = binding.content;
        assertEquals(List.of(detail.getString(R.string.like)), ShownWords.on(page.btnZan));
        assertEquals(List.of(detail.getString(R.string.comment)), ShownWords.on(page.btnComment));
        assertEquals(List.of(detail.getString(R.string.more)), ShownWords.on(page.btnMore));
        page.btnZan.performClick();
        CWhisperService posts = RetrofitClient.INSTANCE.getRetrofit().create(CWhisperService.class);
        // The like request is asynchronous, so the server is polled through cw/info until it
        // reports the like.
        waitFor(() -> liked(posts, id));

        // The input bar opens the input screen (/circle/input); its send returns the text, which the
        // page sends (cr/add); the comment page its comment button opens counts it (cr/list).
        assertEquals(List.of(detail.getString(R.string.circle_video_input_text_hint)), ShownWords.on(page.btnInput));
        page.btnInput.performClick();
        // The input screen runs as a separate controller, so its result code and intent are handed
        // back to the detail activity by hand through receiveResult.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        CircleReplyInputActivity input = Robolectric.buildActivity(CircleReplyInputActivity.class, asked.intent).setup().get();
        ((EditText) input.findViewById(R.id.content)).setText("nice clip");
        input.findViewById(R.id.send).performClick();
        ShadowActivity answered = Shadows.shadowOf(input);
        Shadows.shadowOf(detail).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        CircleReplyService replies = RetrofitClient.INSTANCE.getRetrofit().create(CircleReplyService.class);
        // Waiting until cr/list holds a reply makes sure the page's cr/add has landed before the
        // comment page is opened.
        waitFor(() -> listed(replies, id) > 0);
        page.btnComment.performClick();
        ShadowLooper.idleMainLooper();
        Intent replyIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        ActivityController<CircleReplyActivity> replyScreen = Robolectric.buildActivity(CircleReplyActivity.class, replyIntent).setup();
        View window = replyScreen.get().getWindow().getDecorView();
        // This allows up to 100 rounds of 50 ms, about 5 s. Each round idles the looper and forces
        // a measure and layout of the whole window so the list creates its rows. The loop ends
        // early once the count text appears.
        for (int i = 0; i < 100 && !texts(window).contains("1条评论"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            window.measure(0, 0);
            window.layout(0, 0, 1080, 1920);
        }
        List<String> shown = texts(window);
        assertTrue("comment count shown: " + shown, shown.contains("1条评论"));
        // Reading cr/list directly checks that the first reply is the typed text, not just that
        // the count is one.
        CommentFlow listed = await(replies.commentList(id, new HashMap<>()).test());
        assertEquals("nice clip", listed.getReplyList().getReply().get(0).getContent());
        replyScreen.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    /**
     * The InterruptedException is wrapped in an AssertionError because this runs inside a
     * BooleanSupplier lambda, which cannot throw checked exceptions. The result is true only when
     * cw/info reports exactly one like.
     */
    private static boolean liked(CWhisperService posts, long id) {
        try {
            return await(posts.cwInfo(id).test()).getCWhisper().getLikeNum() == 1;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the number of replies cr/list holds for the post; it wraps interruption for the
     * lambda as liked does.
     */
    private static int listed(CircleReplyService replies, long id) {
        try {
            return await(replies.commentList(id, new HashMap<>()).test()).getReplyList().getReply().size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    private static void login(String token) throws InterruptedException {
        // The one-tap login sends the token as accessToken. The returned uid is stored in the
        // account, and the looper is then idled so any main-thread work queued meanwhile runs.
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        String uId = await(RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits at most 200 × 25 ms, about 5 s, and stops at the first value or error. It then fails
     * on any error, or on a count other than one, so a timeout shows up as a count of 0. Otherwise
     * it returns the single value.
     */
    private static <T> T await(TestObserver<T> observer) throws InterruptedException {
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        observer.assertNoErrors();
        assertEquals(1, observer.valueCount());
        return observer.values().get(0);
    }

    /** Lets the server answer on its threads while the main looper runs what comes back. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Uses the same 5 s budget as await. The final re-check makes a timeout fail the test
        // instead of passing silently.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Collects, depth first and in child order, the text of every TextView under v, EditText
     * included. Views that are neither a TextView nor a group add nothing.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
