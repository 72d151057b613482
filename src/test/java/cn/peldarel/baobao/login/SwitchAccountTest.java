/*
 * Covers account switching, child accounts and logout through the real screens, talking to a stub
 * server started once per class. Each test builds activities from the intents that routers or
 * pages record as started, and taps views by their bindings. Server work is awaited with
 * AccountTests.waitFor, which polls until a condition holds. Results for activities started for a
 * result are handed back by hand with receiveResult. Lists are measured and laid out at a fixed
 * size so their rows exist before they are clicked. Stored uIds read through BBAccount are
 * compared with those the logins returned.
 */
package cn.peldarel.baobao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.personal.WalletTests;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.personal.profile.ProfileSexActivity;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.setting.SettingActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.PhoneLoginFragmentBinding;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.stubserver.StubServer;

/**
 * A phone with two accounts switches between them. The switch screen lists the accounts
 * of the signed-in owner (/sys/accountlist); choosing the other one and confirming logs into it
 * (/sys/accountlogin), stores it as the account and opens the main page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SwitchAccountTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void switchingToTheOtherAccountSignsItIn() throws Exception {
        String first = AccountTests.login("sim-switch").getUId();
        Map<String, String> name = new HashMap<>();
        name.put("nickName", "First");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(name).test());
        Map<String, String> newAccount = new HashMap<>();
        // A second login with the same key yields a phone login token. Exchanging it through
        // sysPhonelogin gives this phone its second account.
        newAccount.put("phoneLoginToken", AccountTests.login("sim-switch").getPhoneLoginToken());
        LoginData second = AccountTests.await(AccountTests.service(UserService.class).sysPhonelogin(newAccount).test());
        // Storing the second account as current makes the first one the "other" account to switch
        // to.
        BBAccount.INSTANCE.setNewUid(second.getUId());

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openSwitchAccount(app);
        SwitchAccountActivity page = Robolectric.buildActivity(SwitchAccountActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        SwitchAccountFragment list = (SwitchAccountFragment) page.getFragments().get(0);
        RecyclerView view = list.mBinding.list;
        // Both accounts must be loaded before the list is laid out, or the row search below runs
        // over a partial list.
        AccountTests.waitFor(() -> view.getAdapter().getItemCount() == 2);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // The row order is not assumed, so the test looks for the row whose uId is the first
        // account. Row index matches adapter position here because the list is laid out from
        // position 0 and both rows fit.
        int other = 0;
        for (int i = 0; i < 2; i++) {
            User u = (User) ((CommonRecyclerViewAdapter<?>) view.getAdapter()).getItem(i);
            if (u.userBase.uId.equals(first)) {
                other = i;
            }
        }
        view.getChildAt(other).performClick();
        // The switch only happens after the confirmation dialog's ok button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        AccountTests.waitFor(page::isFinishing);
        // The stored uId changing back to the first account shows the switch took effect, not just
        // that the page closed.
        assertEquals(first, BBAccount.INSTANCE.getNewUid());
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * A child account added on the child switch screen (/sys/childadd) opens its completion page;
     * the sex picked there goes to the child (/u/update with its uId) with the default portrait
     * of that sex the add answer offered (portraitConf).
     */
    @Test public void aNewChildAccountTakesTheSexPickedWithItsPortrait() throws Exception {
        String root = AccountTests.login("sim-switch-child").getUId();
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openSwitchChildAccount(app);
        SwitchChildAccountActivity page = Robolectric.buildActivity(SwitchChildAccountActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView view = ((SwitchChildAccountFragment) page.getFragments().get(0)).mBinding.list;
        // The test waits for two rows before tapping the one at index 1, which leads to adding a
        // child.
        AccountTests.waitFor(() -> view.getAdapter().getItemCount() == 2);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        view.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Pager item 2 is where the test finds the AccountCompleteFragment that completes the new
        // child.
        AccountTests.waitFor(() -> page.mBinding.viewPager.getCurrentItem() == 2);

        ((AccountCompleteFragment) page.getFragments().get(2)).mBinding.sexLayout.performClick();
        // The sex row opens ProfileSexActivity for a result, and that result must be delivered
        // back to this page by hand.
        ShadowActivity.IntentForResult open = shadowOf(page).getNextStartedActivityForResult();
        ProfileSexActivity sex = Robolectric.buildActivity(ProfileSexActivity.class, open.intent).setup().get();
        sex.mBinding.male.performClick();
        shadowOf(page).receiveResult(open.intent, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        ShadowLooper.idleMainLooper();

        // Polls the server's child list until the child carries sex "1" and a non-empty portrait
        // URL, which shows the update for the child reached the server.
        AccountTests.waitFor(() -> {
            User child = child(root);
            return child != null && "1".equals(child.userBase.sex) && child.userBase.portraitUrl != null
                    && !child.userBase.portraitUrl.isEmpty();
        });
    }

    /**
     * Logging out from the settings (the Me tab's settings row, then the logout and its dialog) while
     * the main page lives signs out (/sys/logout) and opens the login page; another phone's account
     * logs in by SMS and completes its profile; logging out again and in with the first phone offers
     * its account to choose, and choosing it switches back to it.
     */
    @Test public void loggingOutFromSettingsReturnsToLoginAndTheFirstAccountComesBack() throws Exception {
        String first = WalletTests.loginByPhone("13800000009");
        Map<String, String> name = new HashMap<>();
        name.put("nickName", "First");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(name).test());
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Opens the main page from a plain host activity, then builds it from the intent the
        // router recorded.
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The Me page's view is created asynchronously, and logoutFromSettings needs it to find
        // the settings row.
        AccountTests.waitFor(() -> mePage(main) != null);

        ActivityController<LoginActivity> login = logoutFromSettings(main);
        assertFalse(BBAccount.INSTANCE.getHasLogin());
        smsLogin(login.get(), "13800000109");
        // Pager item 4 holds profileCompleteFragment, which a new account must fill before the
        // login page finishes.
        AccountTests.waitFor(() -> login.get().binding.viewPager.getCurrentItem() == 4);
        login.get().profileCompleteFragment.mBinding.nickNameEdit.setText("Second");
        login.get().profileCompleteFragment.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(login.get()::isFinishing);
        // The finished login page is destroyed before the second round builds a fresh one from the
        // next logout.
        login.destroy();
        String second = BBAccount.INSTANCE.getNewUid();
        assertNotEquals(first, second);

        ActivityController<LoginActivity> again = logoutFromSettings(main);
        smsLogin(again.get(), "13800000009");
        // This time the phone already has an account, so the pager stops at item 2, the account
        // choice page, instead of the profile page.
        AccountTests.waitFor(() -> again.get().binding.viewPager.getCurrentItem() == 2);
        RecyclerView accounts = ((LoginAccountFragment) again.get().getFragments().get(2)).mBinding.list;
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        accounts.layout(0, 0, 1080, 1920);
        // The first phone has one account, so one row is expected.
        assertEquals(1, accounts.getChildCount());
        accounts.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        AccountTests.waitFor(again.get()::isFinishing);
        assertEquals(first, BBAccount.INSTANCE.getNewUid());
    }

    /** Opens the settings from the Me tab and logs out there; gives the login page that opens. */
    private static ActivityController<LoginActivity> logoutFromSettings(MainTabActivity main) throws Exception {
        // Drains every start recorded so far, so the getNextStartedActivity below returns the
        // settings start caused by the tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        mePage(main).findViewById(R.id.setting).performClick();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // The view bound as versionText is what the test taps to log out. Its confirmation dialog
        // is accepted next.
        settings.get().mBinding.versionText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // peekNextStartedActivity checks for the login start without using it up, so it is still
        // there for getNextStartedActivityForResult below.
        AccountTests.waitFor(() -> settings.get().isFinishing() && shadowOf(main).peekNextStartedActivity() != null);
        settings.destroy();
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup();
    }

    /**
     * From the login page with no SIM (the privacy consent given where it asks): the login button
     * opens the SMS page, where the code sent logs in.
     */
    private static void smsLogin(LoginActivity login, String tel) throws Exception {
        ShadowLooper.idleMainLooper();
        LoginFragment page = (LoginFragment) login.getFragments().get(0);
        PrivacyDialog consent = (PrivacyDialog) page.getChildFragmentManager().findFragmentByTag("PrivacyDialog");
        // The consent dialog is only present when the page asks for it. When it is absent, the
        // agree tap is skipped.
        if (consent != null) {
            consent.mBinding.btnAgree.performClick();
            ShadowLooper.idleMainLooper();
        }
        page.mBinding.privacyCheckbox.setChecked(true);
        page.mBinding.loginButton.performClick();
        // Without a SIM the login button leads to pager item 1, the SMS page.
        AccountTests.waitFor(() -> login.binding.viewPager.getCurrentItem() == 1);
        PhoneLoginFragmentBinding sms = login.phoneLoginFragment.getBinding();
        sms.phone.setText(tel);
        sms.sendVcode.performClick();
        // The code is read from what the stub server recorded as sent to this number, so the field
        // is filled only after the send has reached the server.
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null);
        sms.vcode.setText(StubServer.sentVerifyCode(tel));
        sms.login.performClick();
        // The helper returns once the pager leaves the SMS page. Callers then wait for the page
        // they expect, 4 for a new account or 2 for account choice.
        AccountTests.waitFor(() -> login.binding.viewPager.getCurrentItem() != 1);
    }

    /**
     * Returns the view of the first PersonalFragment that has one, or null until such a view
     * exists, so it also works as a wait condition.
     */
    private static View mePage(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The root account's child, as the child list (/sys/childlist) gives it. */
    private static User child(String root) {
        // Gives the first user in the child list whose uId is not the root, or null when only the
        // root is listed.
        try {
            for (User u : AccountTests.await(AccountTests.service(CommonService.class).sysChildlist().test()).getUserList()) {
                if (!u.userBase.uId.equals(root)) {
                    return u;
                }
            }
            return null;
        } catch (InterruptedException e) {
            // The helper runs inside waitFor's lambda, which cannot throw a checked exception, so
            // the interruption is rethrown as a test failure.
            throw new AssertionError(e);
        }
    }
}
