package cn.peldarel.baobao.family.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.msg.MsgService;
import cn.peldarel.baobao.chat.databinding.FamilyInfoActivityBinding;
import cn.peldarel.baobao.chat.databinding.FamilyUserListActivityBinding;
import cn.peldarel.baobao.family.chat.FamilyMessageActivity;
import cn.peldarel.baobao.family.info.FamilyInfoActivity;
import cn.peldarel.baobao.family.info.FamilyUserListActivity;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 56: families. One user founds a family (fm/create); another opens the family list as the
 * app does (ChatRouter.openFamilyList, route /chat/familylist), finds it (fm/list), joins with the
 * row's button (fm/apply), and once joined the same button opens the family chat
 * (ChatRouter.openFamilyMessage, route /chat/familymessage).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FamilyListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aFamilyIsJoinedFromTheListAndItsChatOpens() throws Exception {
        AccountTests.login("family-founder");
        AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Night Owls", "").test());
        AccountTests.login("family-joiner");

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyList(app);
        ActivityController<FamilyListActivity> page = Robolectric.buildActivity(FamilyListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        FamilyListActivity screen = page.get();
        ListView list = screen.mBinding.listView;
        AccountTests.waitFor(() -> joinButton(list) != null);
        FamilyChatData shown = (FamilyChatData) joinButton(list).getTag(R.id.tag_data);
        assertEquals("Night Owls", shown.fName);
        assertEquals(0, shown.isJoined);

        joinButton(list).performClick();
        AccountTests.waitFor(() -> {
            try {
                return AccountTests.await(AccountTests.service(ImService.class).fmList(1).test())
                        .getFamilyList().getFamily().get(0).isJoined == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        Shadows.shadowOf(screen).clearNextStartedActivities();
        page.pause().resume();
        AccountTests.waitFor(() -> ((FamilyChatData) joinButton(list).getTag(R.id.tag_data)).isJoined == 1);
        joinButton(list).performClick();
        Intent chat = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(FamilyMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(shown.fId, ((FamilyChatData) chat.getSerializableExtra("data")).fId);
    }

    /** A member who joined (not the founder) is offered the member's menu on the info page, quitting in it. */
    @Test public void aJoinedMemberCanQuitFromTheFamilyPage() throws Exception {
        AccountTests.login("clan-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Early Birds", "").test())
                .getFamilyList().getFamily().get(0).fId;
        AccountTests.login("clan-member");
        AccountTests.await(AccountTests.service(ImService.class).fmApply(fId).test());

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        AccountTests.waitFor(() -> binding.addButton.getVisibility() == View.VISIBLE);
        binding.addButton.performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(info.getString(R.string.family_quit), menu.getListView().getAdapter().getItem(1).toString());
    }

    /** A member's message setting (the menu's silent mode, fm/settings) is the member's own. */
    @Test public void aMemberSilencesTheFamilyForThemselves() throws Exception {
        AccountTests.login("quiet-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Quiet Ones", "").test())
                .getFamilyList().getFamily().get(0).fId;
        AccountTests.login("quiet-member");
        ImService families = AccountTests.service(ImService.class);
        AccountTests.await(families.fmApply(fId).test());

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        AccountTests.waitFor(() -> binding.addButton.getVisibility() == View.VISIBLE);
        binding.addButton.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AccountTests.waitFor(() -> {
            try {
                return AccountTests.await(families.fmInfo(fId).test()).getUser().userFamily.getSettings() == 160;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        AccountTests.login("quiet-founder");
        assertEquals(0, AccountTests.await(families.fmInfo(fId).test()).getUser().userFamily.getSettings());
    }

    /** A member the founder appoints patriarch (fm/adduserrole, role 1) shows in the page's patriarch row. */
    @Test public void anAppointedPatriarchShowsOnTheFamilyPage() throws Exception {
        AccountTests.login("elder-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Old Oaks", "").test())
                .getFamilyList().getFamily().get(0).fId;
        String member = AccountTests.login("elder-member").getUId();
        ImService families = AccountTests.service(ImService.class);
        AccountTests.await(families.fmApply(fId).test());
        AccountTests.login("elder-founder");
        AccountTests.await(families.fmAdduserrole(fId, "{\"" + member + "\":1}").test());

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        AccountTests.waitFor(() -> binding.patriarchLayout.getChildCount() == 2);
    }

    /** The founder's "remove a member" menu item opens the member list (mode 5), which lists the members (fm/userlist). */
    @Test public void theRemoveMemberListShowsTheMembers() throws Exception {
        AccountTests.login("cull-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Pruners", "").test())
                .getFamilyList().getFamily().get(0).fId;
        AccountTests.login("cull-member");
        AccountTests.await(AccountTests.service(ImService.class).fmApply(fId).test());
        AccountTests.login("cull-founder");

        FamilyUserListActivityBinding list = listBinding(openManageList(fId, 2));
        AccountTests.waitFor(() -> list.listView.getAdapter().getCount() >= 2);
    }

    /** A manager (role 2) removes a member through the page's menu (fm/deluser); the list closes once done. */
    @Test public void aManagerRemovesAMember() throws Exception {
        AccountTests.login("reeve-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Reeves", "").test())
                .getFamilyList().getFamily().get(0).fId;
        ImService families = AccountTests.service(ImService.class);
        String manager = AccountTests.login("reeve-manager").getUId();
        AccountTests.await(families.fmApply(fId).test());
        String member = AccountTests.login("reeve-member").getUId();
        AccountTests.await(families.fmApply(fId).test());
        AccountTests.login("reeve-founder");
        AccountTests.await(families.fmAdduserrole(fId, "{\"" + manager + "\":2}").test());
        AccountTests.login("reeve-manager");

        FamilyUserListActivity screen = openManageList(fId, 0);
        pick(screen, member);
        listBinding(screen).titleBar.getRightView().performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        AccountTests.waitFor(screen::isFinishing);
    }

    /** An appointed patriarch (role 1, not the founder) appoints a manager through the page's menu (fm/adduserrole). */
    @Test public void aPatriarchAppointsAManager() throws Exception {
        AccountTests.login("thane-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Thanes", "").test())
                .getFamilyList().getFamily().get(0).fId;
        ImService families = AccountTests.service(ImService.class);
        String patriarch = AccountTests.login("thane-patriarch").getUId();
        AccountTests.await(families.fmApply(fId).test());
        String member = AccountTests.login("thane-member").getUId();
        AccountTests.await(families.fmApply(fId).test());
        AccountTests.login("thane-founder");
        AccountTests.await(families.fmAdduserrole(fId, "{\"" + patriarch + "\":1}").test());
        AccountTests.login("thane-patriarch");

        FamilyUserListActivity screen = openManageList(fId, 0);
        pick(screen, member);
        listBinding(screen).titleBar.getRightView().performClick();
        AccountTests.waitFor(screen::isFinishing);
    }

    /** Opens the family page as the app does, taps its manage icon, picks the menu's item and opens the member list it starts. */
    private static FamilyUserListActivity openManageList(long fId, int item) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        AccountTests.waitFor(() -> binding.joinIcon.getVisibility() == View.VISIBLE);
        binding.joinIcon.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Intent members = Shadows.shadowOf(info).getNextStartedActivity();
        return Robolectric.buildActivity(FamilyUserListActivity.class, members).setup().get();
    }

    private static FamilyUserListActivityBinding listBinding(FamilyUserListActivity screen) {
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the member list's row of the given user, once it is loaded. */
    private static void pick(FamilyUserListActivity screen, String uId) throws Exception {
        ListView list = listBinding(screen).listView;
        AccountTests.waitFor(() -> row(list, uId) != null);
        View row = row(list, uId);
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    private static View row(ListView list, String uId) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            User user = (User) list.getChildAt(i).getTag(R.id.tag_data);
            if (user != null && uId.equals(user.userBase.getUId())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The join button of the list's first row, once laid out. */
    private static View joinButton(ListView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.join);
    }
}
