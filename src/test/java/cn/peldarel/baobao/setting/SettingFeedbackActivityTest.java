/*
 * Runs the feedback screen end to end against the stub server. The user is logged in, and the
 * screen is built from the intent the router started. Text is typed and the title bar's right view
 * is clicked. The test then waits for the screen to finish and reads back what the server
 * recorded. The server starts once for the class and stops after it.
 */
package cn.peldarel.baobao.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.Map;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * Feedback typed on the feedback screen (MainRouter.openFeedback, /main/feedback) is sent
 * with the title bar's submit (sys/feedback through the legacy message task) and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingFeedbackActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void submittedFeedbackReachesTheServer() throws Exception {
        AccountTests.login("feedback-user");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainRouter.INSTANCE.openFeedback(host);
        // The router only records a started activity on the host, so the screen is built from that
        // intent and gets the extras the router put in it.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        SettingFeedbackActivity feedback = Robolectric.buildActivity(SettingFeedbackActivity.class, next).setup().get();

        ((EditText) feedback.findViewById(R.id.edit_text)).setText("the sticker panel is slow");
        ((TitleBar) feedback.findViewById(R.id.titlebar)).getRightView().performClick();
        // With the looper paused, posted work runs only when the looper is idled, so the test
        // polls until the screen is finishing instead of asserting right after the click.
        AccountTests.waitFor(feedback::isFinishing);

        // Exactly one report must reach sys/feedback, and its "feedback" field must hold the typed
        // text unchanged.
        List<Map<String, String>> sent = JobStubs.reports("sys/feedback");
        assertEquals(1, sent.size());
        assertEquals("the sticker panel is slow", sent.get(0).get("feedback"));
    }
}
