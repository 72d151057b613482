package cn.peldarel.baobao.discovery.catchone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;

/**
 * Job 58: meeting strangers by "catch one". Once the shake is detected, the screen asks app/catch
 * and shows the stranger whose whisper was caught, under the name that whisper was posted with;
 * with no stranger's whisper about, it says that nothing was caught.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CatchOneTest {
    // A fresh server for each test, so that one test's whispers are not about in the other.
    @Before public void startServer() throws Exception { StubServer.start(); }
    @After public void stopServer() { StubServer.stop(); }

    @Test public void aShakeCatchesAStrangersWhisper() throws Exception {
        AccountTests.login("sim-job58-stranger");
        BBBaseHttpMessage post = new BBBaseHttpMessage(1004002);
        post.addParam("content", "anyone awake?");
        post.addParam("hide", 1);
        post.addParam("nicName", "Quiet Fox");
        MessageManager.getInstance().sendMessage(post);
        WhisperService feed = AccountTests.service(WhisperService.class);
        AccountTests.waitFor(() -> {
            try {
                return !AccountTests.await(feed.getWhisperFlow(new HashMap<>()).test()).getWhisperList().getWhisper().isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        AccountTests.login("sim-job58");

        CatchOneActivity screen = shake();
        AccountTests.waitFor(() -> screen.findViewById(R.id.chat_name) != null);
        assertEquals("Quiet Fox", ((TextView) screen.findViewById(R.id.chat_name)).getText().toString());
    }

    @Test public void withNoStrangerAboutNothingIsCaught() throws Exception {
        AccountTests.login("sim-job58-alone");
        CatchOneActivity screen = shake();
        AccountTests.waitFor(() -> ((ViewGroup) screen.findViewById(R.id.frame)).getChildCount() > 0);
        View shown = ((ViewGroup) screen.findViewById(R.id.frame)).getChildAt(0);
        assertEquals(screen.getString(R.string.catch_one_fail), ((TextView) shown).getText().toString());
        assertNull(screen.findViewById(R.id.chat_name));
    }

    /** Opens the screen from the discovery page's activity and lets its detector report a shake. */
    private static CatchOneActivity shake() {
        Activity discovery = Robolectric.buildActivity(Activity.class).setup().get();
        CatchOneActivity.startActivity(discovery);
        CatchOneActivity screen = Robolectric.buildActivity(CatchOneActivity.class,
                shadowOf(discovery).getNextStartedActivity()).setup().get();
        // The shake sensor is a device: its detector reports the finished gesture.
        screen.mCatchListener.onCatchDone();
        ShadowLooper.idleMainLooper(1700, TimeUnit.MILLISECONDS);
        return screen;
    }
}
