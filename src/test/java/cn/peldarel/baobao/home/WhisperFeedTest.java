package cn.peldarel.baobao.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.waterflow.NewHomeWaterFlowAdapter;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;
import cn.peldarel.whisper.submit.SubmitActivity;

/**
 * Job 15: the whisper tab of the main page opens on its feed (f/latest), whose row shows the text
 * of a whisper another user posted.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WhisperFeedTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theWhisperTabShowsThePostedWhisper() throws Exception {
        StubSeed.whisperWithReply("snow over the bridge", "so cold");
        AccountTests.login("sim-job15");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        View window = main.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(window, "snow over the bridge"));
    }

    /**
     * A whisper posted while the whisper tab is open shows once in each of its feeds: the post's
     * answer (s/whisper) fills the card put up for it (isFake) instead of adding a second card.
     */
    @Test public void aWhisperPostedFromTheTabShowsOnceInEachFeed() throws Exception {
        StubSeed.whisperWithReply("rain all day", "same here");
        AccountTests.login("sim-job15-post");
        // The post screen sends accounts without a name and portrait to the profile form first.
        UpPicData portrait = AccountTests.await(
                UploadUtil.INSTANCE.uploadBitmap(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 0).test());
        Map<String, String> profile = new HashMap<>();
        profile.put("nickName", "Day Owl");
        profile.put("portraitKey", portrait.getPicKey());
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        View window = main.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(window, "rain all day"));
        idle();
        List<RecyclerView> feeds = new ArrayList<>();
        feeds(window, feeds);
        List<Integer> before = counts(feeds);

        // The tab's post button (WhisperFragment.openPost), then the post screen as the program opens it.
        MainRouter.INSTANCE.openPost(main, 0, "");
        SubmitActivity post = Robolectric.buildActivity(SubmitActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).create().start().resume().get();
        View content = post.findViewById(android.R.id.content);
        DisplayMetrics screen = post.getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, screen.widthPixels, screen.heightPixels);
        ((EditText) post.findViewById(cn.peldarel.whisper.R.id.edit_text)).setText("puddles everywhere");
        TitleBar bar = post.findViewById(cn.peldarel.whisper.R.id.title_bar);
        bar.getRightView().performClick();
        AccountTests.waitFor(() -> post.getString(cn.peldarel.whisper.R.string.send).contentEquals(bar.getRightTextView().getText()));
        bar.getRightView().performClick();
        AccountTests.waitFor(post::isFinishing);

        WhisperService service = AccountTests.service(WhisperService.class);
        AccountTests.waitFor(() -> "puddles everywhere".equals(newest(service)));
        idle();
        List<Integer> after = new ArrayList<>();
        for (int n : before) {
            after.add(n + 1);
        }
        assertEquals("feeds " + feeds.size(), after, counts(feeds));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String newest(WhisperService service) {
        try {
            return AccountTests.await(service.getWhisperFlow(new HashMap<>()).test()).getWhisperList().getWhisper().get(0).content;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The whisper feeds (LatestFragment lists) under v. */
    private static void feeds(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof NewHomeWaterFlowAdapter) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                feeds(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<Integer> counts(List<RecyclerView> feeds) {
        List<Integer> out = new ArrayList<>();
        for (RecyclerView r : feeds) {
            out.add(r.getAdapter().getItemCount());
        }
        return out;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
