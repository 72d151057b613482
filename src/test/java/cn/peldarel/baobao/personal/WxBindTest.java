package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static cn.peldarel.baobao.AccountTests.nextStarted;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import androidx.fragment.app.Fragment;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.personal.profile.widget.CommonItemContent;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 12: binding WeChat. The bind page (ProfileRouter.openWxBind, /profile/wxbind) asks WeChat
 * for an auth code through the sign-in relay; WeChat's answer reaches the relay as a new intent,
 * and the code is bound to the user (/u/wxbind), after which the earnings page opens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WxBindTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theCodeWeChatAnswersIsBoundToTheUser() throws Exception {
        String uId = AccountTests.login("sim-job12").getUId();
        WxBindActivity page = openBindAndAnswer("wx-code-12");
        AccountTests.waitFor(page::isFinishing);
        assertEquals(uId, JobStubs.wxBoundTo("wx-code-12"));
        assertNotNull(nextStarted(MyGainActivity.class));
    }

    /** A WeChat account bound to someone else is refused: the page says so and stays open. */
    @Test public void aWeChatAccountOfAnotherUserIsRefused() throws Exception {
        String first = AccountTests.login("sim-job12-first").getUId();
        WxBindActivity firstPage = openBindAndAnswer("wx-code-shared");
        AccountTests.waitFor(firstPage::isFinishing);
        assertEquals(first, JobStubs.wxBoundTo("wx-code-shared"));
        assertNotNull(nextStarted(MyGainActivity.class));

        AccountTests.login("sim-job12-second");
        WxBindActivity page = openBindAndAnswer("wx-code-shared");
        AccountTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(page.isFinishing());
        assertEquals(first, JobStubs.wxBoundTo("wx-code-shared"));
        assertNull(nextStarted(MyGainActivity.class));
    }

    /**
     * Once WeChat is bound, the Me page (its sync, u/sync) knows it: its earnings entry opens the
     * earnings page, not the bind page again.
     */
    @Test public void theMePageKnowsTheBoundWeChat() throws Exception {
        AccountTests.login("sim-job12-me");
        WxBindActivity bind = openBindAndAnswer("wx-code-me");
        AccountTests.waitFor(bind::isFinishing);
        assertNotNull(nextStarted(MyGainActivity.class));

        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class,
                nextStarted(MainTabActivity.class)).setup();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null && ((CommonItemContent) mePage(main)
                .findViewById(R.id.baobao_num)).getValueText().getText().length() > 0);
        // what the main page opened on its own start is passed over
        nextStarted(Object.class);
        mePage(main).findViewById(R.id.earning).performClick();
        assertNotNull(nextStarted(MyGainActivity.class));
        screen.pause().stop().destroy();
    }

    private static View mePage(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Opens the bind page, taps bind (it shows its word, at a size), and lets WeChat answer the relay
     * with the given auth code.
     */
    private static WxBindActivity openBindAndAnswer(String code) throws InterruptedException {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openWxBind(host);
        WxBindActivity page = Robolectric.buildActivity(WxBindActivity.class,
                nextStarted(WxBindActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.wx_bind), page.mBinding.wxBind.getText().toString());
        assertTrue(page.mBinding.wxBind.getWidth() > 0);
        page.mBinding.wxBind.performClick();
        AccountTests.weChatAnswers(code);
        return page;
    }
}
