package cn.peldarel.baobao.personal.phonenum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Binding a phone, from the Me page's phone row. The number typed in is checked
 * (/u/telbindcheck) by the title bar's next, the send dialog asks for a code (/u/telgenverifycode),
 * a wrong code is refused with the server's word, the code from the SMS binds the number
 * (/u/telbind), the page shows the bound number with its rebind and the server then knows the
 * number as bound. Each control used shows its word.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneBindTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aNumberIsBoundWithTheCodeSentToIt() throws Exception {
        AccountTests.login("sim-phone-bind");
        String tel = "13800000010";
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null);
        // what the main page opened on its own start is not this job's
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        mePage(main).findViewById(R.id.phone_num).performClick();
        PhoneNumActivity page = Robolectric.buildActivity(PhoneNumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PhoneNumFragment fragment = (PhoneNumFragment) page.getSupportFragmentManager().findFragmentById(R.id.phonenumfragment);
        View root = fragment.binding.getRoot();

        ((EditText) root.findViewById(R.id.phone_input)).setText(tel);
        tap(fragment.binding.titleBar.getRightTextView(), R.string.submit_next);
        AccountTests.waitFor(() -> sendDialog() != null);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.cancel), ((TextView) sendDialog().findViewById(R.id.cancel)).getText().toString());
        tap(sendDialog().findViewById(R.id.ok), R.string.ok);
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null && fragment.binding.viewPager.getCurrentItem() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.personal_profile_phone_vcode_resend),
                ((TextView) root.findViewById(R.id.resend)).getText().toString());

        // a wrong code is refused: the server's word shows and the number stays unbound
        ((EditText) root.findViewById(R.id.vcode)).setText("0" + StubServer.sentVerifyCode(tel));
        tap(root.findViewById(R.id.verify), R.string.verify);
        AccountTests.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).length() > 0);
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        assertEquals(0, AccountTests.await(AccountTests.service(UserService.class).uTelbindcheck("", tel).test()).getStatus());

        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        ((EditText) root.findViewById(R.id.vcode)).setText(StubServer.sentVerifyCode(tel));
        root.findViewById(R.id.verify).performClick();
        AccountTests.waitFor(() -> fragment.binding.viewPager.getCurrentItem() == 2);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.personal_profile_phone_change),
                ((TextView) root.findViewById(R.id.rebind)).getText().toString());
        assertEquals(1, AccountTests.await(AccountTests.service(UserService.class).uTelbindcheck("", tel).test()).getStatus());
        screen.pause().stop().destroy();
    }

    /** Taps a control that shows, at a size, the given word. */
    private static void tap(View control, int word) {
        assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertEquals(control.getResources().getString(word), ((TextView) control).getText().toString());
        control.performClick();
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

    private static View mePage(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
