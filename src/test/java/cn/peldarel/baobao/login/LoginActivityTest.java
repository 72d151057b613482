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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.peldarel.baobao.launcher.LauncherActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.phonelogin.ProfileCompleteFragment;
import cn.peldarel.devlib.db.KVStore;
import cn.peldarel.stubserver.StubServer;
import com.g.gysdk.GYManager;

/**
 * One-tap login. From the launcher the login screen opens; after privacy consent the
 * one-click SDK reads the SIM's number (/sys/nlinit gives the login token), a tap on the login
 * button signs in (/sys/login type 28, then /sys/init), the new account names itself on the
 * profile page, and the launcher goes on to the main page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }
    @After public void removeSim() { GYManager.getInstance().setSimNumber(null); }

    @Test public void oneTapLoginStoresTheAccountAndOpensTheMainPage() throws Exception {
        GYManager.getInstance().setSimNumber("13800138000");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult toLogin = Shadows.shadowOf(launcher).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        ShadowLooper.idleMainLooper();

        LoginFragment page = (LoginFragment) login.getFragments().get(0);
        PrivacyDialog consent = (PrivacyDialog) page.getChildFragmentManager().findFragmentByTag("PrivacyDialog");
        // The consent is answered by a tap: the agree button shows, with its word.
        assertTrue(consent.mBinding.btnAgree.getWidth() > 0);
        consent.mBinding.btnAgree.performClick();
        await(() -> page.mBinding.tvPhone.getText().length() > 0);
        assertEquals("138****8000", page.mBinding.tvPhone.getText().toString());

        page.mBinding.privacyCheckbox.setChecked(true);
        page.mBinding.loginButton.performClick();
        ProfileCompleteFragment profile = (ProfileCompleteFragment) login.getFragments().get(4);
        await(() -> login.binding.viewPager.getCurrentItem() == 4);
        assertEquals(1, KVStore.INSTANCE.getInt("has_login", 0));
        assertTrue(!KVStore.INSTANCE.getString("key_new_uid", "").isEmpty());

        profile.mBinding.nickNameEdit.setText("Tap");
        profile.mBinding.titleBar.getRightView().performClick();
        await(login::isFinishing);
        Shadows.shadowOf(launcher).receiveResult(toLogin.intent, Shadows.shadowOf(login).getResultCode(),
                Shadows.shadowOf(login).getResultIntent());
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Lets the server answer on its threads while the main looper runs what comes back. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
