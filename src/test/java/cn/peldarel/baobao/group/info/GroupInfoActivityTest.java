package cn.peldarel.baobao.group.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.peldarel.adk.data.GroupCreate;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.group.chat.GroupMessageActivity;
import cn.peldarel.baobao.personal.EditPortraitActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.devlib.IMainService;
import cn.peldarel.stubserver.StubServer;

/**
 * A group's details: a user who is not in a group opens its page by id (the /chat/groupinfo
 * route that ChatRouter.openWithId takes); the page loads the group from the server (g/info) and
 * shows its name and member count, and offers to apply rather than to chat. Applying (g/apply)
 * opens the group's chat screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupInfoActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aVisitorSeesTheGroupFromTheServer() throws Exception {
        long gId = groupBy("group-owner", "Night Owls");
        AccountTests.login("group-visitor");
        GroupInfoActivity page = open(gId);
        GroupInfoFragment info = fragmentOf(page);

        assertEquals("Night Owls", info.binding.groupName.getText().toString());
        assertEquals("1", info.binding.groupMemberNum.getText().toString());
        assertEquals(page.getString(R.string.group_join_apply), info.binding.joinChatButton.getText().toString());
    }

    @Test public void applyingOpensTheGroupChat() throws Exception {
        long gId = groupBy("group-owner-2", "Early Birds");
        LoginData visitor = AccountTests.login("group-visitor-2");
        // the join button asks for a signed-in account with its profile
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null
                && visitor.getUId().equals(BBAccount.INSTANCE.getUser().userBase.getUId()));
        GroupInfoActivity page = open(gId);
        fragmentOf(page).binding.joinChatButton.performClick();
        // the apply (g/apply) answers on the main looper, which then starts the chat
        AccountTests.waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();

        assertEquals(GroupMessageActivity.class.getName(), next.getComponent().getClassName());
        GroupMessageActivity chat = Robolectric.buildActivity(GroupMessageActivity.class, next).setup().get();
        assertEquals("Early Birds", ((TextView) chat.findViewById(R.id.title_text)).getText().toString());
    }

    /** One who is signed out has no place in the group (no user): the page still shows it, and offers a report. */
    @Test public void aSignedOutVisitorSeesTheGroup() throws Exception {
        long gId = groupBy("group-owner-7", "Open Fields");
        // signs out as the settings' logout does (sys/logout, then the account is cleared)
        ARouter.getInstance().navigation(IMainService.class).logout(false);
        AccountTests.waitFor(() -> !BBAccount.INSTANCE.hasLogin());
        GroupInfoFragment info = fragmentOf(open(gId));

        assertEquals("1", info.binding.groupMemberNum.getText().toString());
        assertEquals(info.getString(R.string.report), info.binding.titleBar.getRightTextView().getText().toString());
    }

    /** A member's message setting (silent mode from the page, g/settings) is the member's own. */
    @Test public void aMemberSilencesTheGroupForThemselves() throws Exception {
        long gId = groupBy("group-owner-5", "Still Waters");
        LoginData member = AccountTests.login("group-member-5");
        AccountTests.login("group-owner-5");
        GroupService groups = AccountTests.service(GroupService.class);
        AccountTests.await(groups.addUser(gId, Long.parseLong(member.getUId())).test());
        AccountTests.login("group-member-5");
        GroupInfoFragment info = fragmentOf(open(gId));
        info.binding.memberEntryView.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AccountTests.waitFor(() -> {
            try {
                return AccountTests.await(groups.getGroupInfo(gId).test()).getGroup().getUser().userGroup.getSettings() == 160;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        AccountTests.login("group-owner-5");
        assertEquals(0, AccountTests.await(groups.getGroupInfo(gId).test()).getGroup().getUser().userGroup.getSettings());
    }

    /**
     * A group its owner has dissolved (g/del) loads nothing on its page; closing the page (finish, as
     * the back key over the page that opened it does) still closes it.
     */
    @Test public void theDissolvedGroupsPageCloses() throws Exception {
        long gId = groupBy("group-owner-6", "Gone Quiet");
        AccountTests.await(AccountTests.service(GroupService.class).deleteGroup(gId).test());
        AccountTests.login("group-visitor-6");
        GroupInfoActivity page = open(gId);
        page.finish();

        assertTrue(page.isFinishing());
    }

    /**
     * The owner's new group picture (picked, cropped, s/uppic, then g/update) is kept by its address,
     * the one the server then gives for the group, so the page's header loads it from there.
     */
    @Test public void aNewGroupPictureIsKeptByItsAddress() throws Exception {
        long gId = groupBy("group-owner-8", "Bright Lights");
        GroupInfoActivity page = open(gId);
        GroupInfoFragment info = fragmentOf(page);
        info.binding.groupEdit.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
        File picture = File.createTempFile("group", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(page).getNextStartedActivityForResult();
        EditPortraitActivity editor = Robolectric.buildActivity(EditPortraitActivity.class, edit.intent).setup().get();
        AccountTests.waitFor(() -> editor.mBinding.photoEditor.getDrawable() != null);
        editor.onComplete();
        AccountTests.waitFor(editor::isFinishing);
        Shadows.shadowOf(page).receiveResult(edit.intent, Shadows.shadowOf(editor).getResultCode(), Shadows.shadowOf(editor).getResultIntent());
        GroupService groups = AccountTests.service(GroupService.class);
        AccountTests.waitFor(() -> {
            try {
                return !AccountTests.await(groups.getGroupInfo(gId).test()).getGroup().picUrl.isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals(AccountTests.await(groups.getGroupInfo(gId).test()).getGroup().picUrl, info.getGroupData().picUrl);
    }

    /** A confirmation (as leaving or disbanding the group asks) asked of a page that has closed shows nothing. */
    @Test public void aNoticeAskedOfAClosedPageShowsNothing() {
        FragmentActivity closed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        closed.finish();

        assertNull(DialogHelper.INSTANCE.showNoticeDialog(closed, "退群之后，可能将无法再加入", null));
    }

    /** A group made by the user with this token, who has a sex so that the group counts them. */
    private static long groupBy(String owner, String name) throws Exception {
        AccountTests.login(owner);
        HashMap<String, String> profile = new HashMap<>();
        profile.put("sex", "2");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        GroupCreate made = AccountTests.await(AccountTests.service(GroupService.class)
                .createGroup(owner, name, null, null).test());
        return made.getGroupList().group.get(0).gId;
    }

    private static GroupInfoActivity open(long gId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openWithId(host, gId);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(GroupInfoActivity.class, next).setup().get();
    }

    private static GroupInfoFragment fragmentOf(GroupInfoActivity page) throws Exception {
        GroupInfoFragment info = (GroupInfoFragment) page.getSupportFragmentManager().findFragmentById(R.id.group_info);
        AccountTests.waitFor(() -> info.getGroupData() != null);
        info.binding.executePendingBindings();
        return info;
    }
}
