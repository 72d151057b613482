package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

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
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.profile.ProfileNicknameFragment;
import cn.peldarel.baobao.personal.profile.ProfileNicknamePortraitActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 65: editing one's own profile. From the edit page the nickname item opens the nickname
 * screen; the new name is saved through /u/update, the screen closes, and the server's profile
 * and the edit page both show the new name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileEditTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aNewNicknameIsSavedAndShown() throws Exception {
        LoginData login = AccountTests.login("sim-job65");
        ProfileEditActivity edit = openEditPage();
        edit.mBinding.nicknameItem.getRoot().performClick();
        ShadowActivity.IntentForResult open = shadowOf(edit).getNextStartedActivityForResult();
        ProfileNicknamePortraitActivity names = Robolectric.buildActivity(ProfileNicknamePortraitActivity.class,
                open.intent).setup().get();
        EditText nickname = nicknameFragment(names).getNicknameEdit();
        nickname.setText("Renamed");
        names.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(names::isFinishing);
        shadowOf(edit).receiveResult(open.intent, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());

        String stored = AccountTests.await(AccountTests.service(UserService.class).userProfile(login.getUId()).test())
                .getUser().userBase.nickName;
        assertEquals("Renamed", stored);
        AccountTests.waitFor(() -> "Renamed".equals(edit.mBinding.getUser().userBase.nickName));
    }

    /**
     * The nickname screen offers save only while a name is typed, so an emptied name is not sent;
     * its clear button shows only while there is text to clear.
     */
    @Test public void onlyATypedNicknameCanBeSaved() throws Exception {
        AccountTests.login("sim-nick-empty");
        ProfileEditActivity edit = openEditPage();
        edit.mBinding.nicknameItem.getRoot().performClick();
        ProfileNicknamePortraitActivity names = Robolectric.buildActivity(ProfileNicknamePortraitActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        ProfileNicknameFragment fragment = nicknameFragment(names);
        EditText nickname = fragment.getNicknameEdit();
        View save = names.mBinding.titleBar.getRightView();
        View clear = fragment.requireView().findViewById(R.id.clear);

        nickname.setText("");
        assertFalse(save.isEnabled());
        assertNotEquals(View.VISIBLE, clear.getVisibility());
        nickname.setText("Snowdrop");
        assertTrue(save.isEnabled());
        assertEquals(View.VISIBLE, clear.getVisibility());
    }

    /** The own profile's edit page, opened as the Me page opens it once the account is synced (u/sync). */
    private static ProfileEditActivity openEditPage() throws InterruptedException {
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null);
        User me = BBAccount.INSTANCE.getUser();
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openEditProfile(app, me, false);
        return Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static ProfileNicknameFragment nicknameFragment(ProfileNicknamePortraitActivity names) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (Fragment f : names.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileNicknameFragment) {
                return (ProfileNicknameFragment) f;
            }
        }
        throw new AssertionError("no nickname tab");
    }
}
