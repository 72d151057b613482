/*
 * Opens the set-password screen from a bare host activity and types digits by clicking the keypad
 * buttons, two entries per test. Success is read both from the lock password the stub server
 * stored and from the local account's password check. In the mismatch case the test sleeps and
 * idles once, so a late finish or send would still show up before it asserts that neither
 * happened.
 */
package cn.peldarel.baobao.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * The app-lock password. The set-password screen (SetPasswordActivity.startActivity, mode
 * set) takes four digits twice and sends them (s/password); the app then unlocks with them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SetPasswordTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aPasswordTypedTwiceIsSetOnTheServer() throws Exception {
        String uId = AccountTests.login("sim-lock").getUId();
        SetPasswordActivity page = openSetPassword();
        type(page, "2580");
        type(page, "2580");
        AccountTests.waitFor(page::isFinishing);
        // The server side is expected to hold the hashed form of the digits, the same hash that
        // genPasswordMd5 makes.
        assertEquals(BBAccountMananger.genPasswordMd5("2580"), JobStubs.lockPassword(uId));
        assertTrue(BBAccountMananger.sharedInstance().checkPassword("2580"));
    }

    /** A confirmation that differs from the first entry starts over and sends nothing. */
    @Test public void aMismatchedConfirmationSetsNothing() throws Exception {
        String uId = AccountTests.login("sim-lock-b").getUId();
        SetPasswordActivity page = openSetPassword();
        type(page, "1111");
        type(page, "2222");
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        assertNull(JobStubs.lockPassword(uId));
    }

    private static SetPasswordActivity openSetPassword() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SetPasswordActivity.startActivity(host, PasswordFragment.MODE_SET);
        // Advances the paused main looper by 200 ms, so delayed work from the start call runs
        // before the started intent is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
    }

    private static void type(SetPasswordActivity page, String digits) {
        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (char c : digits.toCharArray()) {
            // Each character indexes the button table by its digit value, so '2' maps to button2;
            // a non-digit would fall outside the table.
            page.findViewById(keys[c - '0']).performClick();
        }
        // Work posted by the clicks only runs when the paused main looper is idled.
        ShadowLooper.idleMainLooper();
    }
}
