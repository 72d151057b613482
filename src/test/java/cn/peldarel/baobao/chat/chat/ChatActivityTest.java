/*
 * Three tests share the class-wide stub server. The first runs end to end: two logins swap the
 * current account, and one plain FragmentActivity serves as the launcher whose recorded intents
 * are turned into the MsgActivity and ChatActivity pages. The second feeds a ChatAdapter a
 * one-chat list with no server involved. The third drives ImageViewShower under the paused looper,
 * advancing the clock by hand. rowOf and texts walk laid-out views to find rows and their text.
 */
package cn.peldarel.baobao.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.core.widget.ClockCountDownView;
import cn.peldarel.adk.data.AllChatList;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.chat.msg.MsgFragment;
import cn.peldarel.baobao.chat.msg.MsgViewModel;
import cn.peldarel.baobao.imageviewer.ImageViewShower;
import cn.peldarel.baobao.imageviewer.ImageViewerView;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * The chat list: one user writes to another; the other opens the chat list page as the
 * app does (event 1009 to ChatModuleInterface, which starts ChatActivity with its ChatFragment),
 * gets the chat by the app's polling, sees the writer's row with the text, and a tap on the row
 * opens that chat (ChatRouter.openChat, route /chat/msg).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theChatListShowsANewChatAndOpensIt() throws Exception {
        // Bob logs in first only so his id is known; Alice logs in last, which makes her the
        // sender.
        String bob = AccountTests.login("list-bob").getUId();
        String alice = AccountTests.login("list-alice").getUId();
        User to = new User();
        to.userBase.uId = bob;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so the page is built
        // from host's next started activity.
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> write = Robolectric.buildActivity(MsgActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        ((MsgFragment) write.get().getSupportFragmentManager().getFragments().get(0)).mBinding.postLayout.setEditText("hi from alice");
        write.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        // Her message is the first entry in the chat; its mId stays 0 until the server answers the
        // send, which the wait below relies on.
        MsgData sent = new ViewModelProvider(write.get()).get(MsgViewModel.class).getChatData().msg.get(0);
        AccountTests.waitFor(() -> sent.mId != 0);
        // The writer page is torn down before the account switches back to Bob.
        write.pause().stop().destroy();

        AccountTests.login("list-bob");
        // Event 1009 carries host, so the chat list page's intent is read from host's started
        // activities.
        EventBus.getDefault().post(new EventBusMessage(1009, host));
        ActivityController<ChatActivity> page = Robolectric.buildActivity(ChatActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        ListView rows = ((ChatFragment) page.get().getSupportFragmentManager().getFragments().get(0)).mBinding.chatList;
        // The row appears only after the app's polling fetches the chat; each rowOf call lays the
        // list out again so that new data becomes rows.
        AccountTests.pollFor(() -> rowOf(rows, alice) != null);
        View row = rowOf(rows, alice);
        assertTrue(texts(row).toString(), texts(row).contains("hi from alice"));
        // Alice sent exactly one message, so Bob's row counts one unread.
        assertEquals(1, ((ChatData) row.getTag(R.id.tag_data)).unReadNum);

        rows.performItemClick(row, rows.getPositionForView(row), 0);
        Intent open = Shadows.shadowOf(page.get()).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), open.getComponent().getClassName());
        // The opened chat travels as the serializable extra "chat", and it must be Alice's.
        assertEquals(alice, ((ChatData) open.getSerializableExtra("chat")).user.userBase.uId);
        page.pause().stop().destroy();
    }

    @Test public void aChatRowShowsEachValueInItsOwnView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatData chat = new ChatData();
        chat.user.userBase.nickName = "row-bob";
        chat.lastMsg = "see you at eight";
        chat.unReadNum = 2;
        AllChatList list = new AllChatList();
        list.mChat = new ArrayList<>(Collections.singletonList(chat));
        ChatAdapter adapter = new ChatAdapter(host);
        adapter.setChatList(list);
        // The last adapter position is the one taken as the single chat's row.
        View row = adapter.getView(adapter.getCount() - 1, null, new FrameLayout(host));
        assertEquals("row-bob", ((TextView) row.findViewById(R.id.chat_name)).getText().toString());
        assertEquals("see you at eight", ((TextView) row.findViewById(R.id.chat_lastmsg)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.chat_newnum_tex)).getText().toString());
    }

    /** A timed picture shown in the chat leaves when its countdown ends, and the shower tells its hide listener so. */
    @Test public void aTimedPictureWhoseCountdownEndsIsReportedHidden() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RelativeLayout root = new RelativeLayout(host);
        // The root gets the chat_root_view id before the shower runs; the viewer is then read as
        // the root's second child, after the bubble at index 0.
        root.setId(cn.peldarel.baobao.R.id.chat_root_view);
        View bubble = new View(host);
        root.addView(bubble);
        host.setContentView(root);
        boolean[] hidden = {false};
        new ImageViewShower(host).showActivity(bubble, "", 0, null, () -> hidden[0] = true);
        ImageViewerView viewer = (ImageViewerView) root.getChildAt(1);
        // the countdown starts as the picture's enter animation ends
        ((ClockCountDownView) viewer.findViewById(cn.peldarel.baobao.R.id.clock_view)).start();
        // One second of main-looper time, run by hand in paused mode, must be enough for the
        // countdown to end; the asserts check that the viewer has left its parent and that the
        // hide callback ran.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(viewer.getParent());
        assertTrue(hidden[0]);
    }

    /** The list's row of the chat with uId, once laid out. */
    private static View rowOf(ListView rows, String uId) {
        // Exact 1080x1920 layout makes the ListView create child views for its current data; only
        // those on-screen children are searched, so a row beyond that height would not be found.
        int exactly = View.MeasureSpec.EXACTLY;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows carry their ChatData under tag_data; a child without such a tag, or one whose
            // chat has no user, is skipped.
            Object tag = rows.getChildAt(i).getTag(R.id.tag_data);
            if (tag instanceof ChatData && ((ChatData) tag).user != null && uId.equals(((ChatData) tag).user.userBase.uId)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView under v, depth first; other leaf views add nothing, and
     * a null text becomes the string "null" through String.valueOf.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
