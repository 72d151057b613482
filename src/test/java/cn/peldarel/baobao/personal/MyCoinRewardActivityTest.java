/*
 * Three tests bind invite codes on the stub server and check the reward pages that result. The
 * first test binds through the UI. An inviter logs in and reads their bbid as the code. A second
 * user enters it through the reward page's guide and the invite-code page. Then the inviter logs
 * back in and checks the total, the rule text, the listed user and the profile intent a row opens.
 * The other two tests bind through ProfileService directly and check the list's second page and
 * its empty tip. The logged-in account in BBAccount decides whose page openRewardPage shows, so
 * the order of logins matters.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import androidx.fragment.app.FragmentActivity;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.personal.profile.InviteCodeActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.reward.MyCoinRewardActivity;
import cn.peldarel.baobao.reward.RewardListActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * A user binds the invite code of who invited them from the reward page
 * (/u/bindinvitecode); the inviter's reward page (/pt/earning) lists them (/pt/donatelist).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCoinRewardActivityTest {
    /**
     * All three tests share this one server; each logs in with its own phone numbers and tokens.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theInviterSeesTheUserTheyInvited() throws Exception {
        WalletTests.loginByPhone("13800000070");
        // The code is read while the inviter is still the logged-in account; the next login
        // switches to the invited user.
        String inviteCode = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        String invited = WalletTests.loginByPhone("13800000071");
        WalletTests.syncConfig();

        MyCoinRewardActivity rewardPage = openRewardPage();
        View guide = rewardPage.findViewById(R.id.invite_guide);
        // The guide is tapped only once it is visible, after the page has loaded.
        AccountTests.waitFor(() -> guide.getVisibility() == View.VISIBLE);
        guide.performClick();
        InviteCodeActivity codePage = Robolectric.buildActivity(InviteCodeActivity.class,
                Shadows.shadowOf(rewardPage).getNextStartedActivity()).setup().get();
        codePage.mBinding.contentEdit.setText(inviteCode);
        codePage.mBinding.doneButton.performClick();
        // The code page finishes itself after the done tap, so waiting for isFinishing means the
        // bind has been handled before the account switches back.
        AccountTests.waitFor(codePage::isFinishing);

        // Logging back in as the inviter makes the freshly opened reward page theirs.
        WalletTests.loginByPhone("13800000070");
        rewardPage = openRewardPage();
        TextView total = rewardPage.findViewById(R.id.reward_total);
        // The inviter's total still reads "0": a binding lists the user but brings no earnings
        // yet.
        AccountTests.waitFor(() -> "0".contentEquals(total.getText()));
        // The rule states the share pt/earning pays: a tenth (partnerEarningRate 10, from sys/syncext).
        TextView rule = rewardPage.findViewById(R.id.rule);
        // The rule text must begin with coin_reward_rule0 formatted with 10, the rate synced just
        // before.
        assertTrue(rule.getText().toString().startsWith(rewardPage.getString(R.string.coin_reward_rule0, 10)));
        rewardPage.findViewById(R.id.total_reward_wrap).performClick();
        RewardListActivity list = Robolectric.buildActivity(RewardListActivity.class,
                Shadows.shadowOf(rewardPage).getNextStartedActivity()).setup().get();
        ListView listView = list.findViewById(R.id.list);
        // rows returns null until the list has an adapter, hence the null check before the count.
        AccountTests.waitFor(() -> rows(listView) != null && rows(listView).getCount() > 0);
        User shown = (User) rows(listView).getItem(0);
        assertEquals(invited, shown.userBase.getUId());

        // a tap on the row (after the list's pull-refresh header) opens that user's profile
        listView.performItemClick(null, listView.getHeaderViewsCount(), 0);
        Intent profile = Shadows.shadowOf(list).getNextStartedActivity();
        // The profile intent carries the user as the serializable "user" extra, matched here by
        // uId.
        assertEquals(invited, ((User) profile.getSerializableExtra("user")).userBase.getUId());
    }

    /**
     * The reward list pages on (/pt/donatelist with the page key the last page gave): its footer
     * loads the next page of invited users after the first 20.
     */
    @Test public void theRewardListLoadsItsSecondPage() throws Exception {
        WalletTests.loginByPhone("13800000072");
        String inviteCode = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        // Twenty-one users are bound: one more than the 20 the first page shows, so exactly one
        // must arrive with the second page.
        for (int i = 0; i < 21; i++) {
            // Each distinct token logs in a separate user, who binds the code without any UI.
            AccountTests.login("sim-reward-invited-" + i);
            AccountTests.await(AccountTests.service(ProfileService.class).uBindinvitecode(inviteCode).test());
        }
        // The loop left the last invited user logged in, so the inviter logs in again before the
        // page opens.
        WalletTests.loginByPhone("13800000072");
        WalletTests.syncConfig();

        MyCoinRewardActivity rewardPage = openRewardPage();
        rewardPage.findViewById(R.id.total_reward_wrap).performClick();
        RewardListActivity list = Robolectric.buildActivity(RewardListActivity.class,
                Shadows.shadowOf(rewardPage).getNextStartedActivity()).setup().get();
        ListView listView = list.findViewById(R.id.list);
        AccountTests.waitFor(() -> rows(listView) != null && rows(listView).getCount() == 20);
        ListAdapter all = listView.getAdapter();
        // the footer, last in the list, loads the next page when tapped
        all.getView(all.getCount() - 1, null, listView).performClick();
        // 20 rows from the first page plus 1 from the second gives 21.
        AccountTests.waitFor(() -> rows(listView).getCount() == 21);
    }

    /** A reward list that fits on one page (hasMore 0) shows its user without the no-rewards tip. */
    @Test public void aOnePageRewardListShowsNoEmptyTip() throws Exception {
        WalletTests.loginByPhone("13800000073");
        String inviteCode = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        // A single invited user keeps the list to one page of one row.
        AccountTests.login("sim-reward-one-page");
        AccountTests.await(AccountTests.service(ProfileService.class).uBindinvitecode(inviteCode).test());
        WalletTests.loginByPhone("13800000073");
        WalletTests.syncConfig();

        MyCoinRewardActivity rewardPage = openRewardPage();
        rewardPage.findViewById(R.id.total_reward_wrap).performClick();
        RewardListActivity list = Robolectric.buildActivity(RewardListActivity.class,
                Shadows.shadowOf(rewardPage).getNextStartedActivity()).setup().get();
        ListView listView = list.findViewById(R.id.list);
        AccountTests.waitFor(() -> rows(listView) != null && rows(listView).getCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.text_tip).getVisibility());
    }

    /**
     * A ListView with headers or footers wraps its adapter in HeaderViewListAdapter. Unwrapping it
     * yields only the data rows, so counts and getItem(0) skip the pull-refresh header and the
     * footer. When no adapter is set yet, null is returned.
     */
    private static ListAdapter rows(ListView listView) {
        ListAdapter a = listView.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /**
     * Each call builds a fresh host and page, so the page loads for whoever is logged in at the
     * time of the call.
     */
    private static MyCoinRewardActivity openRewardPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileRouter.INSTANCE.openCoinReward(host);
        return Robolectric.buildActivity(MyCoinRewardActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
