package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.personal.profile.widget.CommonItemContent;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.red.LuckyActivity;
import cn.peldarel.baobao.personal.profile.InviteCodeActivity;
import cn.peldarel.baobao.reward.MyCoinRewardActivity;
import cn.peldarel.baobao.stag.select.StagSelectActivity;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 64: one's own Me page. The main page opened on its Me tab (MainRouter.openMainPage) shows
 * the BaoBao number the server syncs (u/sync); tapping it opens the BaoBao ID page with the same
 * number.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MePageTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theMePageShowsTheBaobaoNumberAndOpensIt() throws Exception {
        WalletTests.loginByPhone("13800000064");
        String bbid = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 4, false);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null && bbid.contentEquals(numberItem(main).getValueText().getText()));

        // what the main page opened on its own start (prompts, pushes) is not this job's
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        numberItem(main).performClick();
        BaobaoIDActivity idPage = Robolectric.buildActivity(BaobaoIDActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(bbid, idPage.binding.baobaoNum.getText().toString());
        // Closed again, so that its tabs' observers of the app-wide config leave with it.
        screen.pause().stop().destroy();
    }

    /**
     * A red packet the server granted shows on the Me page from the sync (u/sync); a tap opens it
     * on the lucky page (/base/lucky).
     */
    @Test public void aGrantedRedPacketShowsAndOpens() throws Exception {
        String uId = WalletTests.loginByPhone("13800000164");
        String luckyId = JobStubs.luckyItem(uId, 101, 6);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 4, false);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null
                && mePage(main).findViewById(R.id.red_packet_layout).getVisibility() == View.VISIBLE);

        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        mePage(main).findViewById(R.id.red_packet_layout).performClick();
        Intent lucky = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LuckyActivity.class.getName(), lucky.getComponent().getClassName());
        assertEquals(luckyId, ((LuckyItem) lucky.getSerializableExtra("data")).luckyId);
        screen.pause().stop().destroy();
    }

    /**
     * Jobs 64 and 66 on the Me page: its tag opens the tag picker (/profile/stagselect), and the
     * coin reward row (sys/syncext's bolPartnerEarning) leads to the invite code entry.
     */
    @Test public void theTagAndTheCoinRewardsInviteCodeOpenFromTheMePage() throws Exception {
        WalletTests.loginByPhone("13800000264");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 4, false);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null
                && mePage(main).findViewById(R.id.coin_reward).getVisibility() == View.VISIBLE);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        mePage(main).findViewById(R.id.stag).performClick();
        assertEquals(StagSelectActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        mePage(main).findViewById(R.id.coin_reward).performClick();
        MyCoinRewardActivity rewards = Robolectric.buildActivity(MyCoinRewardActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        View invite = rewards.findViewById(R.id.invite_guide);
        AccountTests.waitFor(() -> invite.getVisibility() == View.VISIBLE);
        invite.performClick();
        assertEquals(InviteCodeActivity.class.getName(),
                Shadows.shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());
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

    private static CommonItemContent numberItem(MainTabActivity main) {
        return mePage(main).findViewById(R.id.baobao_num);
    }
}
