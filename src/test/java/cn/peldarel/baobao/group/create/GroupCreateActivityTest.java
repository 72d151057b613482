/*
 * Runs one group flow end to end against the stub server through the app's own screens. User A
 * creates a group from the chat tab's contacts and reads its id off the chat list row. User B
 * opens the group's page by that id and applies. A sees the application marked on the group's row
 * and approves it from the member screen, then sends a message that B reads and answers. Each
 * screen is built from the intent its opener started, via GroupTests.opened, and
 * AccountTests.login runs before each user's turn so that the following requests go out as that
 * user.
 */
package cn.peldarel.baobao.group.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.chat.ChatFragment;
import cn.peldarel.baobao.chat.chat.FriendActivity;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.group.GroupTests;
import cn.peldarel.baobao.group.chat.GroupMessageActivity;
import cn.peldarel.baobao.group.info.GroupInfoActivity;
import cn.peldarel.baobao.group.info.GroupInfoFragment;
import cn.peldarel.baobao.group.members.GroupApplyFragment;
import cn.peldarel.baobao.group.members.GroupMemberManageActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Groups. From the chat tab's contacts (/chat/contacts) a user creates a group (its name,
 * g/create) and finds it in the chat list; another applies on the group's page (g/apply); the
 * owner's chat list marks the group with the application, its chat offers it, and the owner agrees
 * (g/adduser); both then read each other's messages in the group's chat (g/send, im/getmsg).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupCreateActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aGroupIsCreatedAppliedToApprovedAndChattedIn() throws Exception {
        MainTabActivity mainA = GroupTests.mainPage("guild-a", 3);
        ChatFragment chatsA = chatTab(mainA);
        // The chat tab's right control starts the contacts screen, which opened then builds.
        chatsA.mBinding.chatRight.performClick();
        FriendActivity contacts = GroupTests.opened(mainA, FriendActivity.class);
        TitleBar bar = contacts.findViewById(R.id.chat_nav);
        // Checking visibility first makes the test fail here, rather than in a later wait, if the
        // contacts bar hides its create control.
        assertEquals(View.VISIBLE, bar.getRightView().getVisibility());
        bar.getRightView().performClick();
        GroupCreateActivity create = GroupTests.opened(contacts, GroupCreateActivity.class);
        ((EditText) create.findViewById(R.id.group_name_edit)).setText("Kite Club");
        assertEquals(View.VISIBLE, create.mBinding.titleBar.getRightView().getVisibility());
        // The control is tapped twice, and the wait below needs the view pager on index 2 before
        // the chat list is read.
        create.mBinding.titleBar.getRightView().performClick();
        create.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(() -> create.mBinding.viewPager.getCurrentItem() == 2);
        ListView listA = chatsA.mBinding.chatList;
        // row lays the list out at 1080 by 1920 on every check, so it finds the group only once
        // the adapter has it and its row is drawn.
        AccountTests.waitFor(() -> GroupTests.row(listA, GroupChatData.class) != null);
        long gId = ((GroupChatData) GroupTests.row(listA, GroupChatData.class).getTag(R.id.tag_data)).gId;

        // B applies on the group's page
        MainTabActivity mainB = GroupTests.mainPage("guild-b", 3);
        // B reaches the page by id, as a user who is not in the group.
        ChatRouter.INSTANCE.openWithId(mainB, gId);
        GroupInfoActivity page = GroupTests.opened(mainB, GroupInfoActivity.class);
        GroupInfoFragment info = (GroupInfoFragment) page.getSupportFragmentManager().findFragmentById(R.id.group_info);
        AccountTests.waitFor(() -> info.getGroupData() != null);
        // Flushing the data binding makes sure the join button's state matches the loaded group
        // before it is clicked.
        info.binding.executePendingBindings();
        info.binding.joinChatButton.performClick();
        // The chat screen is only awaited here, which shows that the apply answered; nothing on it
        // is used.
        GroupTests.opened(page, GroupMessageActivity.class);

        // A's chat list tells of it; the group's chat offers it and A agrees
        AccountTests.login("guild-a");
        // The check masks the row data's mMsgStatus with 2 and ends once that bit is set.
        AccountTests.pollFor(() -> (((GroupChatData) GroupTests.row(listA, GroupChatData.class).getTag(R.id.tag_data)).mMsgStatus & 2) != 0);
        // performItemClick goes through the list's own item click listener, so the app opens the
        // chat as it would for a real tap.
        GroupTests.tap(listA, GroupTests.row(listA, GroupChatData.class));
        GroupMessageActivity chatA = GroupTests.opened(mainA, GroupMessageActivity.class);
        ((ViewGroup) chatA.findViewById(R.id.title_blow)).getChildAt(0).performClick();
        GroupMemberManageActivity manage = GroupTests.opened(chatA, GroupMemberManageActivity.class);
        GroupApplyFragment applies = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupApplyFragment) {
                applies = (GroupApplyFragment) f;
            }
        }
        assertNotNull(applies);
        // A final copy is needed because applies is reassigned in the loop, and the lambda below
        // can only capture a variable that is not.
        GroupApplyFragment list = applies;
        // Advancing the paused main looper by 200 ms runs work the screen posted, so the adapter
        // can fill before the wait.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        AccountTests.waitFor(() -> list.mAdapter.getCount() == 1);
        // A fresh view is built for the only row so that its agree button can be clicked.
        list.mAdapter.getView(0, null, list.mBinding.list).findViewById(R.id.agree).performClick();
        AccountTests.waitFor(() -> {
            try {
                // Two users means the owner plus B. The lambda cannot throw the checked
                // InterruptedException, so it is rethrown as an AssertionError.
                return AccountTests.await(AccountTests.service(GroupService.class).getGroupInfo(gId).test()).getUserList().size() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        manage.finish();
        ListView rowsA = chatA.findViewById(R.id.group_chat_list);
        // sent returns only once the text's key has left SendQueueManager, so B can fetch a
        // message that the server already holds.
        GroupTests.sent(chatA, rowsA, "welcome b");

        // B reads it from the chat list and answers; A reads the answer
        AccountTests.login("guild-b");
        ListView listB = chatTab(mainB).mBinding.chatList;
        AccountTests.pollFor(() -> GroupTests.row(listB, GroupChatData.class) != null);
        GroupTests.tap(listB, GroupTests.row(listB, GroupChatData.class));
        GroupMessageActivity chatB = GroupTests.opened(mainB, GroupMessageActivity.class);
        ListView rowsB = chatB.findViewById(R.id.group_chat_list);
        // shows needs both the adapter item's content and a drawn row that carries the text.
        AccountTests.waitFor(() -> GroupTests.shows(rowsB, "welcome b"));
        GroupTests.sent(chatB, rowsB, "thanks a");
        AccountTests.login("guild-a");
        AccountTests.pollFor(() -> GroupTests.shows(rowsA, "thanks a"));
    }

    private static ChatFragment chatTab(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) {
                return (ChatFragment) f;
            }
        }
        // Fails the test when the main page holds no ChatFragment instead of returning null.
        throw new AssertionError("no chat tab");
    }
}
