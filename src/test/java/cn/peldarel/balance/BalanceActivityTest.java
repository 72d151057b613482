package cn.peldarel.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.balance.view.ShareDialog;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.MyGainActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.modules.BalanceModule;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The balance module: the wallet page (opened from the family tab through BalanceModule)
 * shows what the user can withdraw (wfmall/withdrawinfo), and a withdrawal takes it to WeChat
 * (wfmall/trywithdraw for the first one).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BalanceActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theBalanceIsShownAndWithdrawn() throws Exception {
        String uId = AccountTests.login("sim-wallet-balance").getUId();
        StubSeed.gain(uId, 300);
        StubSeed.wxBound(uId, "wx-wallet");
        StubSeed.followsOfficialAccount(uId);
        ActivityController<BalanceActivity> screen = openBalance();
        BalanceActivity page = screen.get();
        // The first line of the page is what can be withdrawn.
        TextView canWithdraw = (TextView) ((ViewGroup) page.mBinding.getRoot()).getChildAt(0);
        AccountTests.waitFor(() -> "300".contentEquals(canWithdraw.getText()));
        page.mBinding.withdraw.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // Sharing needs the WeChat app, which this host has not: the test goes on where a done share goes.
        WithdrawActivity.start(page);
        AccountTests.waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> withdraw.findViewById(R.id.confirm) != null);
        // The withdraw page names the bound WeChat account the money goes to.
        TextView wxName = withdraw.findViewById(R.id.wx_name);
        AccountTests.waitFor(() -> "wx-wallet".contentEquals(wxName.getText()));
        withdraw.findViewById(R.id.confirm).performClick();
        // The first withdrawal is a trial one, confirmed in a dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView ok = confirm.findViewById(cn.peldarel.baobao.R.id.ok);
        assertEquals("知道了", ok.getText().toString());
        ok.performClick();
        AccountTests.waitFor(() -> StubSeed.gainOf(uId) == 0);
        assertEquals(List.of(300L), StubSeed.withdrawn(uId));

        // Back on the wallet page, nothing is left to withdraw.
        screen.pause().resume();
        AccountTests.waitFor(() -> "0".contentEquals(canWithdraw.getText()));
        // The earnings page (/profile/mygain) counts what was withdrawn today.
        ProfileRouter.INSTANCE.openMyGain(page);
        ActivityController<MyGainActivity> gain = Robolectric.buildActivity(MyGainActivity.class,
                Shadows.shadowOf(page).getNextStartedActivity()).setup();
        TextView today = gain.get().findViewById(cn.peldarel.baobao.profile.R.id.withdrawal_today);
        AccountTests.waitFor(() -> "300".contentEquals(today.getText()));
        gain.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    /** With nothing earned, the wallet page says why and offers no withdrawal (canCheck). */
    @Test public void nothingToWithdrawIsRefused() throws Exception {
        String uId = AccountTests.login("sim-wallet-empty").getUId();
        ActivityController<BalanceActivity> screen = openBalance();
        BalanceActivity page = screen.get();
        AccountTests.waitFor(() -> page.mBinding.getWithdrawinfo() != null);
        page.mBinding.withdraw.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        assertEquals("nothing to withdraw yet", told.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertTrue(StubSeed.withdrawn(uId).isEmpty());
        screen.pause().stop().destroy();
    }

    /** A reload the server refuses (a restarted server has lost the session) says why and keeps the page. */
    @Test public void aRefusedReloadKeepsThePage() throws Exception {
        String uId = AccountTests.login("sim-wallet-refused").getUId();
        StubSeed.gain(uId, 300);
        ActivityController<BalanceActivity> screen = openBalance();
        BalanceActivity page = screen.get();
        TextView canWithdraw = (TextView) ((ViewGroup) page.mBinding.getRoot()).getChildAt(0);
        AccountTests.waitFor(() -> "300".contentEquals(canWithdraw.getText()));
        StubServer.stop();
        StubServer.start();
        screen.pause().resume();
        AccountTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        assertEquals("please log in first", told.getText().toString());
        assertEquals("300", canWithdraw.getText().toString());
        screen.pause().stop().destroy();
    }

    /** The wallet page as the family tab opens it. */
    private static ActivityController<BalanceActivity> openBalance() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BalanceModule.getApi().openBalance(host);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(BalanceActivity.class, started).setup();
    }
}
