package cn.peldarel.baobao.discovery.catchone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;

/**
 * Meeting strangers by "catch one". Once the shake is detected, the screen asks app/catch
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
        AccountTests.login("sim-catch-stranger");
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
        AccountTests.login("sim-catch");

        CatchOneActivity screen = shake();
        AccountTests.waitFor(() -> screen.findViewById(R.id.chat_name) != null);
        assertEquals("Quiet Fox", ((TextView) screen.findViewById(R.id.chat_name)).getText().toString());
    }

    @Test public void withNoStrangerAboutNothingIsCaught() throws Exception {
        AccountTests.login("sim-catch-alone");
        CatchOneActivity screen = shake();
        AccountTests.waitFor(() -> ((ViewGroup) screen.findViewById(R.id.frame)).getChildCount() > 0);
        View shown = ((ViewGroup) screen.findViewById(R.id.frame)).getChildAt(0);
        assertEquals(screen.getString(R.string.catch_one_fail), ((TextView) shown).getText().toString());
        assertNull(screen.findViewById(R.id.chat_name));
    }

    @Test public void shakingThePhoneCatchesAStrangersWhisper() throws Exception {
        AccountTests.login("sim-catch-stranger");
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
        AccountTests.login("sim-catch");

        CatchOneActivity screen = shakeThePhone();
        AccountTests.waitFor(() -> screen.findViewById(R.id.chat_name) != null);
        assertEquals("Quiet Fox", ((TextView) screen.findViewById(R.id.chat_name)).getText().toString());
    }

    /**
     * Opens the screen with an accelerometer about and shakes the phone held upright: a still
     * second, 1.5 s of swings of 24 m/s^2 at 2 Hz across it, then still again, a reading every
     * 20 ms as the detector's game rate gives them.
     */
    private static CatchOneActivity shakeThePhone() {
        SensorManager sensors = (SensorManager) TbadkApplication.getInst().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity discovery = Robolectric.buildActivity(Activity.class).setup().get();
        CatchOneActivity.startActivity(discovery);
        CatchOneActivity screen = Robolectric.buildActivity(CatchOneActivity.class,
                shadowOf(discovery).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 200; i++) {
            float across = i >= 50 && i < 125 ? (float) (24 * Math.sin(2 * Math.PI * 2 * (i - 50) * 0.02)) : 0f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer)
                    .setValues(new float[] {across, 0f, 9.81f})
                    .setTimestamp(i * 20_000_000L)
                    .build());
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(1700, TimeUnit.MILLISECONDS);
        return screen;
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
