package cn.peldarel.baobao.personal.phonenum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 10: binding a phone. The number typed in is checked (/u/telbindcheck), the send dialog
 * asks for a code (/u/telgenverifycode), the code from the SMS binds the number (/u/telbind), the
 * page shows the bound number and the server then knows the number as bound.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneBindTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aNumberIsBoundWithTheCodeSentToIt() throws Exception {
        AccountTests.login("sim-job10");
        String tel = "13800000010";
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openBindPhone(app, false);
        PhoneNumActivity page = Robolectric.buildActivity(PhoneNumActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        PhoneNumFragment fragment = (PhoneNumFragment) page.getSupportFragmentManager().findFragmentById(R.id.phonenumfragment);
        View root = fragment.binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        ((EditText) root.findViewById(R.id.phone_input)).setText(tel);
        fragment.binding.titleBar.getRightView().performClick();
        AccountTests.waitFor(() -> sendDialog() != null);
        sendDialog().findViewById(R.id.ok).performClick();
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null && fragment.binding.viewPager.getCurrentItem() == 1);
        ((EditText) root.findViewById(R.id.vcode)).setText(StubServer.sentVerifyCode(tel));
        root.findViewById(R.id.verify).performClick();
        AccountTests.waitFor(() -> fragment.binding.viewPager.getCurrentItem() == 2);

        assertEquals(1, AccountTests.await(AccountTests.service(UserService.class).uTelbindcheck("", tel).test()).getStatus());
    }

    /** The showing dialog that offers to send the code (it names the number under phone_title). */
    private static Dialog sendDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.phone_title) != null) {
                return d;
            }
        }
        return null;
    }
}
