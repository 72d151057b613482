package cn.peldarel.baobao.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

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
