package cn.peldarel.baobao.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.data.UserResponse;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;
import com.suke.widget.SwitchButton;

/**
 * Job 72: the notification settings page shows the stored switches; turning the reply reminder
 * off sends it to /u/settings, and the server's settings then hold it off.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotifySettingTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void turningAReminderOffIsStoredOnTheServer() throws Exception {
        AccountTests.login("sim-job72");
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openNotifySetting(app);
        NotifySettingActivity page = Robolectric.buildActivity(NotifySettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the first switch of the page is the reply reminder
        SwitchButton reply = firstSwitch(page.binding.getRoot());
        assertTrue(reply.isChecked());

        reply.setChecked(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int stored = 1;
        for (int i = 0; i < 40 && stored != 0; i++) {
            UserResponse settings = AccountTests.await(AccountTests.service(UserService.class).uSettings().test());
            stored = settings.getUser().userSetting.getReplyRemind();
        }
        assertEquals(0, stored);
        assertEquals(false, Setting.INSTANCE.getReplyRemind());
    }

    private static SwitchButton firstSwitch(View v) {
        if (v instanceof SwitchButton) {
            return (SwitchButton) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SwitchButton found = firstSwitch(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
