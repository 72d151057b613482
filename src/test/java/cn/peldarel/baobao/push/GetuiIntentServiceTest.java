package cn.peldarel.baobao.push;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.util.List;

import com.igexin.sdk.message.GTTransmitMessage;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * The push side: a Getui pass-through push that reaches GetuiIntentService while the app is in
 * the background is acknowledged to the server (sys/pushack) and shown as a notification with its
 * text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GetuiIntentServiceTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aPushInTheBackgroundIsAckedAndNotified() throws Exception {
        AccountTests.login("push-user");
        // The app is in the background: no screen is started. The foreground count lives in a
        // process-wide singleton that screens of earlier tests in this JVM may have left raised.
        java.lang.reflect.Field state = ActivityStateManager.class.getDeclaredField("instance");
        state.setAccessible(true);
        state.set(null, null);
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload("{\"pushId\":7001,\"type\":\"chat\",\"body\":\"Anna sent you a message\"}"
                .getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(RuntimeEnvironment.getApplication(), msg);

        AccountTests.waitFor(() -> {
            try {
                return JobStubs.pushAcks().contains(7001L);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Anna sent you a message",
                String.valueOf(shown.get(0).extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));
    }
}
