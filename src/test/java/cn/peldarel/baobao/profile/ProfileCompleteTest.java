package cn.peldarel.baobao.profile;

import static org.junit.Assert.assertEquals;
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

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.personal.phonelogin.ProfileCompleteFragment;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 8: a new account finishes its profile. The completion page takes the nickname typed in,
 * saves it through /u/update and closes; the server's profile then carries the name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileCompleteTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theNicknameTypedInIsSaved() throws Exception {
        LoginData login = AccountTests.login("sim-job8");
        assertEquals(1, login.getNeedReg());
        User user = login.getCurrentUser();
        user.userBase.sex = "2";

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openCompleteProfile(app, user);
        ProfileCompleteActivity page = Robolectric.buildActivity(ProfileCompleteActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ProfileCompleteFragment form = (ProfileCompleteFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.complete_fragment);
        form.mBinding.nickNameEdit.setText("Newcomer");
        form.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(page::isFinishing);

        String name = AccountTests.await(AccountTests.service(UserService.class).userProfile(login.getUId()).test())
                .getUser().userBase.nickName;
        assertEquals("Newcomer", name);
    }
}
