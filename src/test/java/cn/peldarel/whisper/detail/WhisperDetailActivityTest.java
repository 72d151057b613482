/*
 * Robolectric tests that open a whisper's page against a local stub server and check what it shows
 * and sends. Each flow test builds a bare host activity, routes to the page, turns the host's next
 * started intent into the screen, then polls by idling the main looper and laying views out until
 * the wanted rows appear. The server's side of a hug or reply is read back through the app's own
 * `WhisperService`, not the widgets. Helpers at the end search the view tree depth-first.
 */
package cn.peldarel.whisper.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.databinding.ReplyItemLayoutBinding;
import cn.peldarel.baobao.home.WhisperTests;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.imagepage.ImagePageView;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.baobaoplayer.widget.BBVideoView;
import cn.peldarel.whisper.video.VideoHeadView;
import cn.peldarel.whisper.latest.WhisperService;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/** Reading a whisper and its replies (/p/single, /p/list). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WhisperDetailActivityTest {
    /**
     * One stub server serves every test in the class, so seeded whispers from earlier tests stay
     * on it.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void openedWhisperShowsItsReply() throws Exception {
        long wId = StubSeed.whisperWithReply("hello feed", "first reply");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperData wd = new WhisperData();
        wd.wId = wId;
        wd.user = new UserProfileData();
        wd.user.userBase = new UserBaseData();
        WhisperRouter.INSTANCE.openWhisperDetail(host, wd);
        // This pops the intent the router asked the host to start, so the screen gets exactly the
        // extras the router built.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<WhisperDetailActivity> screen = Robolectric.buildActivity(WhisperDetailActivity.class, next).setup();
        WhisperDetailActivity a = screen.get();

        RecyclerView rv = a.binding.recyclerView;
        // Up to 100 rounds of about 50 ms each. A `RecyclerView` creates its rows only during
        // layout, so each round re-measures and lays it out at 1080 by 1920 before the next text
        // check.
        for (int i = 0; i < 100 && texts(rv).stream().noneMatch(t -> t.contains("first reply")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
        }
        List<String> shown = texts(rv);
        // Closed again, so that its observers of the app-wide config leave with it.
        screen.pause().stop().destroy();
        assertTrue("reply shown: " + shown, shown.stream().anyMatch(t -> t.contains("first reply")));
    }

    /** The hug button toggles: a first tap hugs the whisper on the server (s/baobao), a second undoes it (s/delbaobao). */
    @Test public void aSecondHugUndoesTheFirst() throws Exception {
        long wId = StubSeed.whisperWithReply("a warm cup", "tea please");
        AccountTests.login("sim-hug");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperData wd = new WhisperData();
        wd.wId = wId;
        wd.user = new UserProfileData();
        wd.user.userBase = new UserBaseData();
        WhisperRouter.INSTANCE.openWhisperDetail(host, wd);
        ActivityController<WhisperDetailActivity> screen = Robolectric.buildActivity(WhisperDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        WhisperDetailActivity a = screen.get();
        // The taps below only make sense once the screen holds the seeded whisper, so this waits
        // for its content to be bound.
        AccountTests.waitFor(() -> a.binding.getWhisper() != null && "a warm cup".equals(a.binding.getWhisper().content));
        WhisperService service = AccountTests.service(WhisperService.class);

        a.binding.baobaoText.performClick();
        // `hugs` is positive only while the whisper is flagged as hugged, so reaching 1 means the
        // server recorded exactly one hug.
        AccountTests.waitFor(() -> hugs(service, wId) == 1);
        a.binding.baobaoText.performClick();
        AccountTests.waitFor(() -> hugs(service, wId) == 0);
        screen.pause().stop().destroy();
        // The screen's own copy must also have dropped the flag, not just the server's.
        assertEquals(0, a.binding.getWhisper().hasBaobao);
    }

    /** A tap on a reply opens its menu; a report of the reply that the person backs out of leaves it listed. */
    @Test public void aReplyWhoseReportIsLeftUnsentStaysListed() throws Exception {
        long wId = StubSeed.whisperWithReply("a quiet lane", "nice walk");
        AccountTests.login("sim-report-reply");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperData wd = new WhisperData();
        wd.wId = wId;
        wd.user = new UserProfileData();
        wd.user.userBase = new UserBaseData();
        WhisperRouter.INSTANCE.openWhisperDetail(host, wd);
        ActivityController<WhisperDetailActivity> screen = Robolectric.buildActivity(WhisperDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        WhisperDetailActivity a = screen.get();
        RecyclerView rv = a.binding.recyclerView;
        AccountTests.waitFor(() -> rowOf(laidOut(rv), "nice walk") != null);

        rowOf(rv, "nice walk").performClick();
        // A fresh dialog's views have no size until laid out, and its list builds rows only then.
        View menu = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // each item of the menu fills its list: the third, report, shows once scrolled to
        listIn(menu).scrollToPosition(2);
        // It is laid out again so the row scrolled to exists before the search for the report
        // text.
        textView(laidOut(menu), a.getString(cn.peldarel.whisper.R.string.big_image_more_report)).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        // The report screen was started for a result. Answering it with `RESULT_CANCELED` and no
        // data acts out the person backing out.
        ShadowActivity.IntentForResult report = Shadows.shadowOf(a).getNextStartedActivityForResult();
        Shadows.shadowOf(a).receiveResult(report.intent, Activity.RESULT_CANCELED, null);
        // This lets any work posted by the result handling run before the rows are read.
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(laidOut(rv));
        screen.pause().stop().destroy();
        assertTrue("replies shown: " + shown, shown.stream().anyMatch(t -> t.contains("nice walk")));
    }

    /**
     * A whisper's page as the whisper tab opens it: a tap on a card's picture opens the whisper's page
     * (ImagePageActivity), which lists its replies (p/list); a reply typed into its input is posted
     * (s/reply), the hug button hugs the whisper on the server and a second tap takes the hug back
     * (s/baobao, s/delbaobao), and the replier deletes her reply from its row (s/delreply).
     */
    @Test public void aWhisperOpenedFromTheTabIsRepliedHuggedAndItsReplyDeleted() throws Exception {
        long wId = StubSeed.whisperWithReply("lanterns on the river", "so pretty");
        WhisperTests.person("13900000016", "Reader", "2");
        MainTabActivity main = WhisperTests.mainPage();
        View window = main.getWindow().getDecorView();
        AccountTests.waitFor(() -> WhisperTests.card(window, "lanterns on the river") != null);
        WhisperTests.card(window, "lanterns on the river").findViewById(cn.peldarel.baobao.R.id.image_view).performClick();
        ActivityController<ImagePageActivity> screen = Robolectric.buildActivity(ImagePageActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        ImagePageActivity page = screen.get();
        View shown = page.getWindow().getDecorView();
        // The tall layout lets rows below the first screenful exist, so the reply can be found.
        AccountTests.waitFor(() -> WhisperTests.shows(tall(shown), "so pretty"));

        page.findViewById(cn.peldarel.baobao.R.id.image_page_reply).performClick();
        ((EditText) page.findViewById(cn.peldarel.baobao.R.id.post_input_edt)).setText("me too");
        page.findViewById(cn.peldarel.baobao.R.id.post_send_btn).performClick();
        WhisperService service = AccountTests.service(WhisperService.class);
        // The posted reply is confirmed from the server's reply list, not from the typed text
        // still on screen.
        AccountTests.waitFor(() -> replies(service, wId).contains("me too"));

        page.findViewById(cn.peldarel.baobao.R.id.image_page_bao).performClick();
        AccountTests.waitFor(() -> hugs(service, wId) == 1);
        page.findViewById(cn.peldarel.baobao.R.id.image_page_bao).performClick();
        AccountTests.waitFor(() -> hugs(service, wId) == 0);

        // `deleteOf` answers only once the delete button is shown, so this waits for the new
        // reply's row to offer it.
        AccountTests.waitFor(() -> deleteOf(tall(shown), "me too") != null);
        deleteOf(shown, "me too").performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        AccountTests.waitFor(() -> !replies(service, wId).contains("me too"));
        screen.pause().stop().destroy();
        // After the deletion only the seeded reply is left on the server.
        assertEquals(List.of("so pretty"), replies(service, wId));
    }

    /** Paged on from an official whisper (tType 6, its badge drawn as the grade's background), the next whisper's grade has no badge under it. */
    @Test public void theGradeAfterAnOfficialWhisperHasNoBadgeUnderIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The view is built directly with an empty click callback, so no screen or server is
        // involved.
        ImagePageView page = new ImagePageView(host, v -> { });
        WhisperData official = new WhisperData();
        official.user = new UserProfileData();
        official.tType = 6;
        WhisperData next = new WhisperData();
        next.user = new UserProfileData();
        page.bindWhisper(official);
        // The same view is bound twice, as when paging, so the second bind must undo the official
        // whisper's badge.
        page.bindWhisper(next);
        assertNull(page.getRootView().findViewById(cn.peldarel.baobao.R.id.grade).getBackground());
    }

    /** A video whisper's header plays its clip; a prepared callback set on its player finds the clip's length there. */
    @Test public void aVideoHeadersPreparedCallbackSeesThePreparedClip() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BBVideoView video = new VideoHeadView(host).findViewById(cn.peldarel.baobao.R.id.video_view2);
        // The shadow player will report this source as 6000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/clip.mp4"), new ShadowMediaPlayer.MediaInfo(6000, 0));
        // A one-element array lets the lambda write the duration it sees.
        int[] duration = {0};
        video.setOnPreparedListener(() -> duration[0] = video.getDuration());
        video.setVideoPath("http://127.0.0.1/clip.mp4");
        // Nothing creates a real surface here, so each registered callback is told by hand that
        // one exists, which lets the view go on to open its player.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(video.getHolder());
        }
        // This runs the prepared callback that the player posted to the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(6000, duration[0]);
    }

    /** The page laid out tall enough for the whisper and its replies, as when it is scrolled through. */
    private static View tall(View window) {
        // The height is ten widths, e.g. 1080 wide gives 10800 tall. A window not yet laid out has
        // width 0 and so stays 0 by 0.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getWidth() * 10, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getWidth() * 10);
        return window;
    }

    /**
     * Fixed exact 1080 by 1920 whatever the view's own size. It returns the same view so calls can
     * be chained.
     */
    private static <T extends View> T laidOut(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** The list's row that shows text. */
    private static View rowOf(RecyclerView rv, String text) {
        // Only direct children are checked, that is, rows currently laid out. The match is a
        // substring match, and the first row that matches wins.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * It returns the first `RecyclerView` found depth-first, or null when there is none.
     */
    private static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View textView(View v, String text) {
        // Unlike `rowOf`, the whole text must be equal, not merely contain the string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The delete button of the reply row that shows text, once it shows. */
    private static View deleteOf(View v, String text) {
        // Reply rows are recognised by the binding in their tag. A row whose text differs ends the
        // search of that branch with null, without looking inside it.
        if (v.getTag() instanceof ReplyItemLayoutBinding) {
            ReplyItemLayoutBinding row = (ReplyItemLayoutBinding) v.getTag();
            // `isShown` also requires every parent to be visible, so a button inside a hidden row
            // does not count.
            return text.contentEquals(row.contentText.getText()) && row.deleteText.isShown() ? row.deleteText : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = deleteOf(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> replies(WhisperService service, long wId) {
        try {
            List<String> out = new ArrayList<>();
            // The interrupt is rethrown as an unchecked error, so this helper can be called inside
            // wait conditions.
            AccountTests.await(service.getWhisperReplies(wId).test()).pageData().getList().forEach(r -> out.add(r.getContent()));
            return out;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int hugs(WhisperService service, long wId) {
        try {
            WhisperData w = AccountTests.await(service.getSingleWhisper(wId).test()).getWhisper();
            // Not hugged gives the count negated, e.g. flag 0 with a count of 1 gives -1. So a
            // test waiting for 0 passes only when the count itself is 0.
            return w.hasBaobao == 1 ? w.baobaoNum : -w.baobaoNum;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            // `EditText` is a `TextView`, so typed input is collected too.
            out.add(String.valueOf(((TextView) v).getText()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
