package cn.peldarel.baobao.group.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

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
import org.robolectric.shadows.ShadowLooper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.peldarel.adk.data.ChatOption;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionListData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.post.widget.ChatOptionsPageView;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.questions.db.QuestionDao;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.stubserver.StubServer;

/**
 * A group's chat: a member opens the group's chat (ChatRouter.openJoinedGroup), types a
 * text and taps send. SendQueueManager sends it as a group message (g/send, command 1014010, which
 * GroupMessageStatic registers); the message takes the server's id and the chat's list shows it.
 * One who is not in the group is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupMessageActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aSentTextShowsInTheGroupChat() throws Exception {
        signIn("group-talker");
        long gId = AccountTests.await(groups().createGroup("talker", "Chatterbox of the long northern river", null, null).test())
                .getGroupList().group.get(0).gId;
        GroupMessageActivity chat = open(gId);
        // a long name keeps clear of the group's info control on a narrow screen
        ShadowLooper.idleMainLooper();
        assertTrue(chat.findViewById(R.id.title_text).getRight() <= chat.findViewById(R.id.group_info).getLeft());
        ListView list = send(chat, "hello all");
        GroupMsgData sent = last(list);
        assertEquals("hello all", sent.content);
        AccountTests.waitFor(() -> sent.mId != 0 && sent.sendStatus == 0);
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("hello all", ((TextView) row.findViewById(R.id.context_text)).getText().toString());
        assertTrue(sent.msgUser.isSelf != 0);
    }

    /** Only members send: the server refuses one who is not in the group, and the row offers to resend. */
    @Test public void aTextFromOutsideTheGroupIsRefused() throws Exception {
        signIn("group-host");
        long gId = AccountTests.await(groups().createGroup("host", "Closed Door", null, null).test())
                .getGroupList().group.get(0).gId;
        signIn("group-outsider");
        ListView list = send(open(gId), "let me in");
        GroupMsgData sent = last(list);
        AccountTests.waitFor(() -> !SendQueueManager.getInstance().contains(SendData.genKey(sent)));
        assertEquals(0, sent.mId);
        assertTrue(sent.sendStatus != 0);
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.chatmsg_item_resendimg).getVisibility());
    }

    /**
     * A member asks the host (the chat's option 6, with a question from the bank that sys/questionlist
     * fills): the question is addressed to the host's place in the group.
     */
    @Test public void aQuestionToTheHostIsAddressedToTheHost() throws Exception {
        LoginData asker = AccountTests.login("group-asker");
        LoginData host = signIn("group-asked");
        long gId = AccountTests.await(groups().createGroup("asked", "Ask the Host", null, null).test())
                .getGroupList().group.get(0).gId;
        AccountTests.await(groups().addUser(gId, Long.parseLong(asker.getUId())).test());
        signIn("group-asker");
        QuestionData question = new QuestionData();
        question.qId = 1;
        question.qType = 4;
        question.content = "what brought you here?";
        question.mJsonData = BBJsonUtil.toJson(question);
        QuestionListData bank = new QuestionListData();
        bank.question = new LinkedList<>(List.of(question));
        QuestionDao.saveQuestions(1, bank);
        GroupMessageActivity chat = open(gId);
        BaseQuickAdapter options = ChatTests.find(chat.getWindow().getDecorView(), ChatOptionsPageView.class).getMAdapter();
        for (int i = 0; i < options.getData().size(); i++) {
            if (((ChatOption) options.getData().get(i)).getType() == 6) {
                options.getOnItemClickListener().onItemClick(options, null, i);
            }
        }
        ListView list = chat.findViewById(R.id.group_chat_list);
        AccountTests.waitFor(() -> list.getAdapter().getCount() > 0 && last(list).mType == 111);
        assertEquals(host.getUId(), last(list).rId);
    }

    /** Signs in a user with the sex and nickname that sending asks for, synced into the account. */
    private static LoginData signIn(String token) throws Exception {
        LoginData me = AccountTests.login(token);
        HashMap<String, String> profile = new HashMap<>();
        profile.put("sex", "2");
        profile.put("nickName", token.substring(token.indexOf('-') + 1));
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null
                && me.getUId().equals(BBAccount.INSTANCE.getUser().userBase.getUId()));
        return me;
    }

    private static GroupService groups() {
        return AccountTests.service(GroupService.class);
    }

    /** The group's chat as the app opens it, with the group as the signed-in user sees it (g/info). */
    private static GroupMessageActivity open(long gId) throws Exception {
        GroupChatData group = AccountTests.await(groups().getGroupInfo(gId).test()).getGroup();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openJoinedGroup(host, group);
        return Robolectric.buildActivity(GroupMessageActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Types the text and taps send; gives the chat's list. */
    private static ListView send(GroupMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.post_input_edt)).setText(text);
        chat.findViewById(R.id.post_send_btn).performClick();
        return chat.findViewById(R.id.group_chat_list);
    }

    private static GroupMsgData last(ListView list) {
        return (GroupMsgData) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }
}
