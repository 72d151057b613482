/*
 * Drives a freshly registered account through profile completion against the stub server: login
 * reports a registration still needed, the router starts the completion page, and the test builds
 * each started activity from the intent it recorded. The sex row is started for result, so the
 * chosen value reaches the completion page only when the test hands the sex page's result code and
 * intent back itself. After the nickname is typed and the title bar's right control is tapped, the
 * test waits for the page to finish and then reads the profile from the server to check that both
 * values were stored.
 */
package cn.peldarel.baobao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.personal.phonelogin.ProfileCompleteFragment;
import cn.peldarel.baobao.personal.profile.ProfileSexActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.stubserver.StubServer;

/**
 * A new account finishes its profile. On the completion page the sex row opens the sex
 * page, whose choices show their words; the one tapped is saved (/u/update). The nickname typed in
 * is saved the same way and the page closes; the server's profile then carries both.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileCompleteTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theNicknameTypedInIsSaved() throws Exception {
        LoginData login = AccountTests.login("sim-profile-complete");
        // needReg must be 1 here, marking the account as one still to register, before the
        // completion page is opened for it.
        assertEquals(1, login.getNeedReg());
        User user = login.getCurrentUser();

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openCompleteProfile(app, user);
        ProfileCompleteActivity page = Robolectric.buildActivity(ProfileCompleteActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ProfileCompleteFragment form = (ProfileCompleteFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.complete_fragment);
        form.mBinding.contentLayout.performClick();
        // The sex page is started for result, so its intent comes from the for-result queue; the
        // same IntentForResult is reused below to route the answer back.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        ProfileSexActivity sex = Robolectric.buildActivity(ProfileSexActivity.class, asked.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(sex.getString(R.string.male), sex.mBinding.male.getText().toString());
        assertEquals(sex.getString(R.string.female), sex.mBinding.female.getText().toString());
        assertTrue(sex.mBinding.female.getWidth() > 0);
        sex.mBinding.female.performClick();
        // Robolectric does not pass results between separately built activities by itself, so the
        // sex page's result code and intent are handed to the completion page here.
        shadowOf(page).receiveResult(asked.intent, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        // the sex row shows the pick
        ShadowLooper.idleMainLooper();
        assertTrue(ShownWords.on(form.mBinding.contentLayout).contains("女"));
        form.mBinding.nickNameEdit.setText("Newcomer");
        form.mBinding.titleBar.getRightView().performClick();
        // The page finishing is the wait point for the save; the server profile is read only after
        // it, so the check sees the update.
        AccountTests.waitFor(page::isFinishing);

        User saved = AccountTests.await(AccountTests.service(UserService.class).userProfile(login.getUId()).test()).getUser();
        assertEquals("Newcomer", saved.userBase.nickName);
        // Sex is stored as a code, and the female choice tapped above must arrive as "2".
        assertEquals("2", saved.userBase.sex);
    }
}
