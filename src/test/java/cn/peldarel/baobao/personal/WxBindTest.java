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
 * Binding WeChat. The bind page (ProfileRouter.openWxBind, /profile/wxbind) asks WeChat
 * for an auth code through the sign-in relay; WeChat's answer reaches the relay as a new intent,
 * and the code is bound to the user (/u/wxbind), after which the earnings page opens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WxBindTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theCodeWeChatAnswersIsBoundToTheUser() throws Exception {
        String uId = AccountTests.login("sim-wxbind").getUId();
        WxBindActivity page = openBindAndAnswer("wx-code-bind");
        AccountTests.waitFor(page::isFinishing);
        assertEquals(uId, JobStubs.wxBoundTo("wx-code-bind"));
        assertNotNull(nextStarted(MyGainActivity.class));
    }

    /** A WeChat account bound to someone else is refused: the page says so and stays open. */
    @Test public void aWeChatAccountOfAnotherUserIsRefused() throws Exception {
        String first = AccountTests.login("sim-wxbind-first").getUId();
        WxBindActivity firstPage = openBindAndAnswer("wx-code-shared");
        AccountTests.waitFor(firstPage::isFinishing);
        assertEquals(first, JobStubs.wxBoundTo("wx-code-shared"));
        assertNotNull(nextStarted(MyGainActivity.class));

        AccountTests.login("sim-wxbind-second");
        WxBindActivity page = openBindAndAnswer("wx-code-shared");
        AccountTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(page.isFinishing());
        assertEquals(first, JobStubs.wxBoundTo("wx-code-shared"));
        assertNull(nextStarted(MyGainActivity.class));
    }

    /**
     * The WeChat bind and the earnings from the Me page: its earning row (sys/syncext's bolMyEarning) opens the
     * WeChat bind while none is bound; once bound, the earnings page opens, and its live tab's
     * history the host's live history. The Me page (its sync, u/sync) then knows the bound WeChat:
     * the earning row opens the earnings page, not the bind page again.
     */
    @Test public void theMePagesEarningRowBindsWeChatAndOpensTheEarnings() throws Exception {
        AccountTests.login("sim-wxbind-me");
        ActivityController<MainTabActivity> screen = openMeTab();
        mePage(screen.get()).findViewById(R.id.earning).performClick();
        WxBindActivity bind = answer(Robolectric.buildActivity(WxBindActivity.class,
                nextStarted(WxBindActivity.class)).setup().get(), "wx-code-me");
        AccountTests.waitFor(bind::isFinishing);
        MyGainActivity gain = Robolectric.buildActivity(MyGainActivity.class,
                nextStarted(MyGainActivity.class)).setup().get();
        // the live tab of the page, whose history is the host's live history
        ((View) gain.mBinding.tab.getTitleView(1).getParent()).performClick();
        gain.mBinding.history.performClick();
        assertNotNull(nextStarted(LiveHistoryActivity.class));
        screen.pause().stop().destroy();

        ActivityController<MainTabActivity> again = openMeTab();
        mePage(again.get()).findViewById(R.id.earning).performClick();
        assertNotNull(nextStarted(MyGainActivity.class));
        again.pause().stop().destroy();
    }

    /** The main page on its Me tab, once the tab shows the synced user; what it opened on its own start is passed over. */
    private static ActivityController<MainTabActivity> openMeTab() throws InterruptedException {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class,
                nextStarted(MainTabActivity.class)).setup();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null && ((CommonItemContent) mePage(main)
                .findViewById(R.id.baobao_num)).getValueText().getText().length() > 0
                && mePage(main).findViewById(R.id.earning).getVisibility() == View.VISIBLE);
        nextStarted(Object.class);
        return screen;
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
        return answer(Robolectric.buildActivity(WxBindActivity.class,
                nextStarted(WxBindActivity.class)).setup().get(), code);
    }

    /** Taps bind on the bind page (it shows its word, at a size) and lets WeChat answer the relay with the given auth code. */
    private static WxBindActivity answer(WxBindActivity page, String code) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.wx_bind), page.mBinding.wxBind.getText().toString());
        assertTrue(page.mBinding.wxBind.getWidth() > 0);
        page.mBinding.wxBind.performClick();
        AccountTests.weChatAnswers(code);
        return page;
    }
}
