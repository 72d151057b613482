package cn.peldarel.whisper.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.whisper.latest.WhisperService;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/** Job 16: read a whisper and its replies (/p/single, /p/list). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WhisperDetailActivityTest {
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
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<WhisperDetailActivity> screen = Robolectric.buildActivity(WhisperDetailActivity.class, next).setup();
        WhisperDetailActivity a = screen.get();

        RecyclerView rv = a.binding.recyclerView;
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
        AccountTests.waitFor(() -> a.binding.getWhisper() != null && "a warm cup".equals(a.binding.getWhisper().content));
        WhisperService service = AccountTests.service(WhisperService.class);

        a.binding.baobaoText.performClick();
        AccountTests.waitFor(() -> hugs(service, wId) == 1);
        a.binding.baobaoText.performClick();
        AccountTests.waitFor(() -> hugs(service, wId) == 0);
        screen.pause().stop().destroy();
        assertEquals(0, a.binding.getWhisper().hasBaobao);
    }

    private static int hugs(WhisperService service, long wId) {
        try {
            WhisperData w = AccountTests.await(service.getSingleWhisper(wId).test()).getWhisper();
            return w.hasBaobao == 1 ? w.baobaoNum : -w.baobaoNum;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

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
