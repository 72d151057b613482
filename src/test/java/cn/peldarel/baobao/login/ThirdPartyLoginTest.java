package cn.peldarel.baobao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.launcher.LauncherActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.db.KVStore;
import cn.peldarel.stubserver.StubServer;

/**
 * Signing in with WeChat, QQ or Weibo. From the launcher the login page opens; after the
 * privacy consent its other ways show the WeChat, QQ and Weibo entries, each with its word.
 * WeChat's answer to the sign-in relay (its auth code) signs in (/sys/login type 2), and the new
 * account goes on to complete its profile.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdPartyLoginTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void weChatIsToldFromQQAndWeiboAndSignsIn() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        LoginFragment page = (LoginFragment) login.getFragments().get(0);
        ((PrivacyDialog) page.getChildFragmentManager().findFragmentByTag("PrivacyDialog")).mBinding.btnAgree.performClick();
        page.mBinding.tvOtherType.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.wechat), word(page.mBinding.wx));
        assertEquals(login.getString(R.string.qq), word(page.mBinding.qq));
        assertEquals(login.getString(R.string.weibo), word(page.mBinding.weibo));

        page.mBinding.privacyCheckbox.setChecked(true);
        page.mBinding.wx.performClick();
        AccountTests.weChatAnswers("wx-login-7");
        AccountTests.waitFor(() -> login.binding.viewPager.getCurrentItem() == 4);
        assertEquals(1, KVStore.INSTANCE.getInt("has_login", 0));
        // the account is the one the server keeps for that WeChat sign-in
        Map<String, String> again = Map.of("type", "2", "code", "wx-login-7");
        assertEquals(KVStore.INSTANCE.getString("key_new_uid", ""),
                AccountTests.await(AccountTests.service(UserService.class).sysLogin(again).test()).getUId());
    }

    /** The word beside a sign-in entry that shows. */
    private static String word(View entry) {
        assertTrue(entry.isShown() && entry.getWidth() > 0);
        ViewGroup row = (ViewGroup) entry.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(entry) + 1)).getText().toString();
    }
}
