package cn.peldarel.baobao.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.stubserver.StubServer;

/** Job 1: the app opens at LauncherActivity under BBApplication and, with no account, goes on to login. */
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
}
