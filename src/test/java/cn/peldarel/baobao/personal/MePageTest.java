package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adk.webview.CommonWebActivity;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.adk.data.ShareData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.certificate.CertificateActivity;
import cn.peldarel.baobao.certificate.CertificatePhoneActivity;
import cn.peldarel.baobao.certificate.CertificatePhoneFragment;
import cn.peldarel.baobao.share.LiveShareDialog;
import cn.peldarel.baobao.donate.MyDonateListActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.personal.profile.widget.CommonItemContent;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.red.LuckyActivity;
import cn.peldarel.baobao.personal.profile.InviteCodeActivity;
import cn.peldarel.baobao.reward.MyCoinRewardActivity;
import cn.peldarel.baobao.stag.select.StagSelectActivity;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.setting.SettingActivity;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * One's own Me page. The main page opened on its Me tab (MainRouter.openMainPage) shows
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
        MainRouter.INSTANCE.openMainPage(host, 3, false);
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
        MainRouter.INSTANCE.openMainPage(host, 3, false);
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
     * The tag and the coin reward on the Me page: its tag opens the tag picker (/profile/stagselect), and the
     * coin reward row (sys/syncext's bolPartnerEarning) leads to the invite code entry and the
     * invite's share sheet.
     */
    @Test public void theTagAndTheCoinRewardsInviteCodeOpenFromTheMePage() throws Exception {
        WalletTests.loginByPhone("13800000266");
        ActivityController<MainTabActivity> screen = openMeTab();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null
                && mePage(main).findViewById(R.id.coin_reward).getVisibility() == View.VISIBLE);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        assertEquals(StagSelectActivity.class.getName(), opened(main, R.id.stag).getComponent().getClassName());

        MyCoinRewardActivity rewards = Robolectric.buildActivity(MyCoinRewardActivity.class,
                opened(main, R.id.coin_reward)).setup().get();
        View invite = rewards.findViewById(R.id.invite_guide);
        AccountTests.waitFor(() -> invite.getVisibility() == View.VISIBLE);
        invite.performClick();
        assertEquals(InviteCodeActivity.class.getName(),
                Shadows.shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());

        // the invite button (it shows its word) shares the user's invite code (sys/init's shareBbid) on the share sheet
        View share = rewards.findViewById(R.id.invite);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(rewards.getString(R.string.invite_app_friend)), ShownWords.on(share));
        share.performClick();
        LiveShareDialog sheet = (LiveShareDialog) rewards.getSupportFragmentManager().findFragmentByTag("coinshare");
        assertTrue(sheet.isAdded());
        String bbid = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        assertTrue(((ShareData) sheet.requireArguments().getSerializable("data")).getWeixin().getWebUrl().endsWith(bbid));
        screen.pause().stop().destroy();
    }

    /**
     * The Me tab's entries open their screens: settings (the row's event reaches the main page; its
     * union and certificate rows open their pages), the real-name certification, the
     * history page of the medals (u/sync gives it), the list of who gave the fans' gifts, the coin page, the
     * grade page (its title bar's back leaves it) and the profile editor, whose photo wall shows its rows.
     */
    @Test public void theMeTabsEntriesOpenTheirScreens() throws Exception {
        StubSeed.medal(WalletTests.loginByPhone("13800000264"), 2, "Night owl", 1);
        String bbid = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        ActivityController<MainTabActivity> screen = openMeTab();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null && bbid.contentEquals(numberItem(main).getValueText().getText()));
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }

        Intent settings = opened(main, R.id.setting);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // the settings' union and certificate rows open their pages (u/sync's zroomUnion, sys/init's certificateUrl)
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class, settings).setup();
        assertTrue(webPage(setting.get(), setting.get().mBinding.clearCacheItem.getRoot()).endsWith("h5/union"));
        assertTrue(webPage(setting.get(), setting.get().mBinding.helpItem.getRoot()).endsWith("h5/certificate"));
        setting.pause().stop().destroy();
        // the real-name row (sys/syncext's bolCertificate) opens the certification
        assertEquals(View.VISIBLE, mePage(main).findViewById(R.id.baobao_verify).getVisibility());
        assertEquals(CertificateActivity.class.getName(), opened(main, R.id.baobao_verify).getComponent().getClassName());
        // the medal row shows the user's medal and opens their history
        AccountTests.waitFor(() -> ((ViewGroup) mePage(main).findViewById(R.id.medal_list)).getChildCount() == 1);
        Intent medals = opened(main, R.id.outter_medal);
        assertEquals(CommonWebActivity.class.getName(), medals.getComponent().getClassName());
        assertTrue(((WebViewData) medals.getSerializableExtra("data")).url.contains("h5/medal"));
        assertEquals(MyDonateListActivity.class.getName(), opened(main, R.id.fans_donate).getComponent().getClassName());
        assertEquals(MyCoinActivity.class.getName(), opened(main, R.id.coin).getComponent().getClassName());
        MyGradeActivity grade = Robolectric.buildActivity(MyGradeActivity.class, opened(main, R.id.grade)).setup().get();
        ShadowLooper.idleMainLooper();
        View back = ((TitleBar) grade.findViewById(R.id.title_bar)).getBackView();
        assertTrue(back.isShown() && back.getWidth() > 0);
        back.performClick();
        assertTrue(grade.isFinishing());
        Intent edit = opened(main, R.id.edit);
        ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();
        ShadowLooper.idleMainLooper();
        // the wall's rows, laid out as a scroll down the page shows them
        RecyclerView wall = editor.mBinding.portraitWidget.findViewById(R.id.recycler_view);
        wall.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        wall.layout(0, 0, 1080, 1920);
        assertTrue(wall.getChildCount() > 0);
        screen.pause().stop().destroy();
    }

    /**
     * A new user has no medal: the medal row stays hidden. Without a certified phone the coin entry
     * asks to bind one first, and the dialog's button opens the phone certification; once
     * a phone is certified there, the coin entry opens the coin page.
     */
    @Test public void aNewUserSeesNoMedalsAndCertifiesAPhoneBeforeCoins() throws Exception {
        String uId = AccountTests.login("sim-me-new").getUId();
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null && uId.equals(BBAccount.INSTANCE.getUser().userBase.getUId()));
        ActivityController<MainTabActivity> screen = openMeTab();
        MainTabActivity main = screen.get();
        AccountTests.waitFor(() -> mePage(main) != null
                && mePage(main).findViewById(R.id.outter_medal).getVisibility() == View.GONE);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }

        mePage(main).findViewById(R.id.coin).performClick();
        ShadowLooper.idleMainLooper();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(bind.isShowing());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertTrue(((TextView) bind.findViewById(R.id.ok)).getText().length() > 0);
        bind.findViewById(R.id.ok).performClick();
        Intent cert = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CertificatePhoneActivity.class.getName(), cert.getComponent().getClassName());

        // the phone certified there (u/certificate) is the account's certified phone: the coin entry opens coins
        CertificatePhoneActivity page = Robolectric.buildActivity(CertificatePhoneActivity.class, cert).setup().get();
        CertificatePhoneFragment form = (CertificatePhoneFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.certificate_fragment);
        String tel = "13800000364";
        form.binding.inputPhone.setText(tel);
        form.binding.getVcode.performClick();
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null);
        form.binding.inputVcode.setText(StubServer.sentVerifyCode(tel));
        form.binding.phoneCert.performClick();
        AccountTests.waitFor(() -> page.isFinishing()
                && tel.equals(BBAccount.INSTANCE.getUser().userBase.getCertPhoneNum()));
        assertEquals(MyCoinActivity.class.getName(), opened(main, R.id.coin).getComponent().getClassName());
        screen.pause().stop().destroy();
    }

    /**
     * With no user signed in (no profile stored, as on a first start), the grade page
     * (/profile/grade) opens at no progress.
     */
    @Test public void theGradePageOpensWithNoUserSignedIn() throws Exception {
        java.lang.reflect.Field stored = BBAccount.class.getDeclaredField("user");
        stored.setAccessible(true);
        stored.set(null, null);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openGrade(host, new User());
        MyGradeActivity grade = Robolectric.buildActivity(MyGradeActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ProgressBar) grade.findViewById(R.id.progress)).getProgress());
    }

    /** The main page opened on its Me tab as MainRouter opens it. */
    private static ActivityController<MainTabActivity> openMeTab() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        return Robolectric.buildActivity(MainTabActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
    }

    /** Taps a view of the Me page and gives the screen it opened. */
    private static Intent opened(MainTabActivity main, int id) {
        mePage(main).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static View mePage(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Taps a row of the settings page and gives the address of the web page it opened. */
    private static String webPage(SettingActivity setting, View row) {
        row.performClick();
        Intent next = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        return ((WebViewData) next.getSerializableExtra("data")).url;
    }

    private static CommonItemContent numberItem(MainTabActivity main) {
        return mePage(main).findViewById(R.id.baobao_num);
    }
}
