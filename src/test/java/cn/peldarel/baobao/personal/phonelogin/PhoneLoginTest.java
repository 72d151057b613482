/*
 * These tests cover login by SMS code through three entry points. The first opens the SMS screen
 * through the router's result stream. The second goes from the launcher, through privacy consent
 * and the login page, to profile completion and the main page. The third starts with emptied init
 * data and records the `loginToken` field that goes out to `sys/login`. Codes are read back from
 * the stub server with `StubServer.sentVerifyCode`, and results of activities started for a result
 * are handed back with `receiveResult`, since Robolectric does not deliver them.
 */
package cn.peldarel.baobao.personal.phonelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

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
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.SysNlinit;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.launcher.LauncherActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.login.LoginActivity;
import cn.peldarel.baobao.login.LoginFragment;
import cn.peldarel.baobao.login.PrivacyDialog;
import cn.peldarel.baobao.login.PhoneLoginActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.PhoneLoginFragmentBinding;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;

/**
 * Logging in by SMS code. The login page opens the SMS screen (/profile/phoneLogin); it asks
 * sys/vcode for a code, the code typed in goes to sys/login (type 4), the screen finishes with
 * RESULT_OK and the login page gets the result.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneLoginTest {
    /**
     * The stub server is shared by every test in the class: it starts once and stops after the
     * last test.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aCodeSentBySmsLogsIn() throws Exception {
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<BBResult<Integer>> results = new ArrayList<>();
        // Results of the router's stream are collected into this list. The list gains its entry
        // only once the SMS screen's result is handed back at the end of the test.
        ProfileRouter.INSTANCE.openPhoneLogin(host).subscribe(results::add);
        ShadowActivity.IntentForResult open = Shadows.shadowOf(host).getNextStartedActivityForResult();
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class, open.intent).setup().get();
        // The screen's fragment is found by its container id.
        PhoneLoginFragment fragment = (PhoneLoginFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        PhoneLoginFragmentBinding binding = fragment.getBinding();
        String tel = "13800000005";

        // A 7-digit number leaves the send button disabled, while the 11-digit number set next
        // enables it.
        binding.phone.setText("1380000");
        assertFalse(binding.sendVcode.isEnabled());
        binding.phone.setText(tel);
        assertTrue(binding.sendVcode.isEnabled());
        binding.sendVcode.performClick();
        String code = null;
        // Polls up to 200 times at 25 ms apart, about 5 seconds in all, idling the main looper on
        // each pass so that posted callbacks run. If the server never sent a code, `code` stays
        // null and the assertion below fails.
        for (int i = 0; i < 200 && code == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            code = StubServer.sentVerifyCode(tel);
        }
        assertNotNull(code);

        binding.vcode.setText(code);
        assertTrue(binding.login.isEnabled());
        binding.login.performClick();
        // The same bounded poll, this time waiting for the screen to finish after the login call.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // Delivering the result to the host is what makes the router's stream emit into `results`.
        Shadows.shadowOf(host).receiveResult(open.intent, Shadows.shadowOf(activity).getResultCode(),
                Shadows.shadowOf(activity).getResultIntent());
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
    }

    /**
     * SMS login as a new user does it from the launcher: with no SIM the one-tap sign-in has nothing to
     * read, so after the privacy consent the login page's button opens the SMS page. A code other
     * than the one sent is refused (the server's reason shows, nothing is stored); the code sent logs
     * in, and as it just proved the phone, the new account goes on to complete its profile with no
     * phone certification between, and the launcher opens the main page.
     */
    @Test public void aNewUserWithoutSimLogsInBySmsFromTheLoginPage() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Idles the looper so the launcher's start-up work runs and its request to open the login
        // page is recorded.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult toLogin = Shadows.shadowOf(launcher).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Consent is given twice, first in the dialog found by its tag and then on the page's own
        // checkbox, before the login button is tapped.
        LoginFragment page = (LoginFragment) login.getFragments().get(0);
        ((PrivacyDialog) page.getChildFragmentManager().findFragmentByTag("PrivacyDialog")).mBinding.btnAgree.performClick();
        ShadowLooper.idleMainLooper();
        page.mBinding.privacyCheckbox.setChecked(true);
        page.mBinding.loginButton.performClick();
        // Pager index 1 holds the SMS fragment whose binding is used next.
        AccountTests.waitFor(() -> login.binding.viewPager.getCurrentItem() == 1);

        PhoneLoginFragmentBinding binding = login.phoneLoginFragment.getBinding();
        // The stored uid is kept here so the test can show that a refused code stores nothing.
        String before = BBAccount.INSTANCE.getNewUid();
        String tel = "13800000025";
        binding.phone.setText(tel);
        binding.sendVcode.performClick();
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null);
        String code = StubServer.sentVerifyCode(tel);
        // Picks a code that always differs from the one sent: "1111" if the sent code is "0000",
        // and "0000" otherwise.
        binding.vcode.setText("0000".equals(code) ? "1111" : "0000");
        binding.login.performClick();
        // `String.valueOf` turns a missing toast into "null", so polling before any toast appears
        // does not throw.
        AccountTests.waitFor(() -> "wrong verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, login.binding.viewPager.getCurrentItem());
        assertEquals(before, BBAccount.INSTANCE.getNewUid());

        binding.vcode.setText(code);
        binding.login.performClick();
        // Waits for the pager to leave the SMS page, then expects index 4, the profile-complete
        // step, and no page in between.
        AccountTests.waitFor(() -> login.binding.viewPager.getCurrentItem() != 1);
        assertEquals(4, login.binding.viewPager.getCurrentItem());
        ProfileCompleteFragment profile = login.profileCompleteFragment;
        profile.mBinding.nickNameEdit.setText("Newcomer");
        profile.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(login::isFinishing);
        // The login result is handed back to the launcher by hand, after which the launcher starts
        // the main page.
        Shadows.shadowOf(launcher).receiveResult(toLogin.intent, Shadows.shadowOf(login).getResultCode(),
                Shadows.shadowOf(login).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(MainTabActivity.class.getName(),
                Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The SMS page opened from the login dialog, with no login token fetched yet (sys/nlinit, as an
     * init that failed leaves it): the token is fetched first and goes out with the login
     * (sys/login's loginToken).
     */
    @Test public void anSmsLoginWithNoTokenYetSendsTheFetchedToken() throws Exception {
        // The init live data is replaced with a value built from null, zero and empty arguments
        // before the screen opens.
        BBAccount.INSTANCE.getSysNlinitLiveData().setValue(new SysNlinit(null, 0, "", 0, null, "", 0, 0, null, ""));
        List<String> sent = new ArrayList<>();
        // The interceptor is added to the shared client. It records every `loginToken` field in
        // requests whose path ends in `sys/login`, and passes each request on unchanged. The cast
        // assumes that request carries a form body.
        RetrofitClient.INSTANCE.addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("sys/login")) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) {
                    if ("loginToken".equals(form.name(i))) {
                        sent.add(form.value(i));
                    }
                }
            }
            return chain.proceed(chain.request());
        });
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Only the intent this call starts is used; its result stream is not subscribed.
        ProfileRouter.INSTANCE.openPhoneLogin(host);
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        PhoneLoginFragmentBinding binding = ((PhoneLoginFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).getBinding();
        String tel = "13800000038";
        binding.phone.setText(tel);
        binding.sendVcode.performClick();
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null);
        binding.vcode.setText(StubServer.sentVerifyCode(tel));
        binding.login.performClick();
        AccountTests.waitFor(activity::isFinishing);
        // Exactly one login request carried a `loginToken`, and its value is non-empty.
        assertEquals(1, sent.size());
        assertFalse(sent.get(0).isEmpty());
    }
}
