package cn.peldarel.baobao.group.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupCreate;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 57, a group's chat: a member opens the group's chat (ChatRouter.openJoinedGroup), types a
 * text and taps send. SendQueueManager sends it as a group message (g/send, command 1014010, which
 * GroupMessageStatic registers); the message takes the server's id and the chat's list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupMessageActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aSentTextShowsInTheGroupChat() throws Exception {
        LoginData me = AccountTests.login("group-talker");
        HashMap<String, String> profile = new HashMap<>();
        profile.put("sex", "2");
        profile.put("nickName", "talker");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        // sending asks for a signed-in account with its sex and nickname
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null
                && me.getUId().equals(BBAccount.INSTANCE.getUser().userBase.getUId()));
        GroupService groups = AccountTests.service(GroupService.class);
        GroupCreate made = AccountTests.await(groups.createGroup("talker", "Chatterbox", null, null).test());
        GroupChatData group = AccountTests.await(groups.getGroupInfo(made.getGroupList().group.get(0).gId).test()).getGroup();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openJoinedGroup(host, group);
        GroupMessageActivity chat = Robolectric.buildActivity(GroupMessageActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.post_input_edt)).setText("hello all");
        chat.findViewById(R.id.post_send_btn).performClick();

        ListView list = chat.findViewById(R.id.group_chat_list);
        GroupMsgData sent = (GroupMsgData) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("hello all", sent.content);
        AccountTests.waitFor(() -> sent.mId != 0 && sent.sendStatus == 0);
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("hello all", ((TextView) row.findViewById(R.id.context_text)).getText().toString());
        assertTrue(sent.msgUser.isSelf != 0);
    }
}
