package cn.peldarel.baobao.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.core.socket.data.PushData;
import cn.peldarel.baobao.login.LoginActivity;
import cn.peldarel.baobao.login.LoginFragment;
import cn.peldarel.baobao.login.PrivacyDialog;
import cn.peldarel.baobao.login.PrivacyRemindDialog;
import cn.peldarel.stubserver.StubServer;

/**
 * The app opens at LauncherActivity under BBApplication and, with no account, goes on to login,
 * where consent is asked before any login.
 * Opened from a deep link that carries a push, it goes straight to the main page with that push.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void withoutAccountTheLauncherOpensLogin() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("cn.peldarel.baobao.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test public void aDeepLinkWithAPushOpensTheMainPageWithIt() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("baobao://jump#{\"type\":\"chat\",\"body\":\"hi\"}"));
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        PushData push = (PushData) next.getSerializableExtra("data");
        assertEquals(4, push.pushType);
        assertEquals("hi", push.getBody());
    }

    /**
     * A login tap with the privacy box unticked first asks for consent again (PrivacyRemindDialog,
     * its text marking both agreements); agreeing there goes on with the login, here (no SIM) to
     * the SMS login page.
     */
    @Test public void aLoginTapWithTheBoxUntickedAsksForConsentFirst() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        LoginFragment page = (LoginFragment) login.getFragments().get(0);
        ((PrivacyDialog) page.getChildFragmentManager().findFragmentByTag("PrivacyDialog")).mBinding.btnAgree.performClick();
        ShadowLooper.idleMainLooper();

        page.mBinding.loginButton.performClick();
        PrivacyRemindDialog remind = (PrivacyRemindDialog) page.getChildFragmentManager().findFragmentByTag("PrivacyRemindDialog");
        remind.mBinding.btnAgree.performClick();
        for (int i = 0; i < 200 && login.binding.viewPager.getCurrentItem() != 1; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, login.binding.viewPager.getCurrentItem());
    }
}
