/*
 * Checks one-tap sign-in from the login dialog shown over a plain BaseActivity. A SIM number set
 * on the one-click SDK's manager lets the dialog read a number. The dialog is found by its tag,
 * the privacy consent is agreed, and the test waits for the number to appear before it ticks the
 * privacy box and taps login. It then waits for the dialog to close, checks the account is signed
 * in, and checks that the next activity the host starts is the profile completion page.
 */
package cn.peldarel.baobao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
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
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.profile.ProfileCompleteActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;
import com.g.gysdk.GYManager;

/**
 * One-tap login from the login dialog (/profile/logindialog, what a signed-out tap opens): one-tap signs
 * in there too, and once sys/init is back the dialog closes and a new account goes on to its
 * profile page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginDialogTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }
    /**
     * Clearing the SIM after each test keeps this number from reaching later tests that expect no
     * SIM.
     */
    @After public void removeSim() { GYManager.getInstance().setSimNumber(null); }

    @Test public void theDialogClosesAndOpensTheProfilePageAfterOneTap() throws Exception {
        GYManager.getInstance().setSimNumber("13800138001");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.showLoginDialog(host);
        ShadowLooper.idleMainLooper();
        LoginDialogFragment dialog = (LoginDialogFragment) host.getSupportFragmentManager().findFragmentByTag("logindialog");
        PrivacyDialog consent = (PrivacyDialog) dialog.getChildFragmentManager().findFragmentByTag("PrivacyDialog");
        consent.mBinding.btnAgree.performClick();
        // The number only shows once the SDK's answer has come back, so tapping login before this
        // wait would find no number.
        AccountTests.waitFor(() -> dialog.mBinding.phoneNumber.getText().length() > 0);

        dialog.mBinding.privacyCheckbox.setChecked(true);
        dialog.mBinding.loginButton.performClick();
        // After dismissal getDialog() can be null, so both null and a hidden dialog count as
        // closed.
        AccountTests.waitFor(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertTrue(BBAccount.INSTANCE.hasLogin());
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProfileCompleteActivity.class.getName(), next.getComponent().getClassName());
    }
}
