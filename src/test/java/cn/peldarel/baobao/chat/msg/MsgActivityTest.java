package cn.peldarel.baobao.chat.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.UserListData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;
import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;

/**
 * Job 51: private chat between two users. One opens the chat with the other as the app opens it
 * (ChatRouter.openMessage, route /chat/msg), types a text and taps send (SendQueueManager, command
 * 1007002, im/send as chat.Static registers it last); the other, logged in next, gets it through
 * the app's message polling (PollingManager, im/getmsg, into PersonalMessageManager) and sees it
 * in the chat opened from the list (ChatRouter.openChat).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MsgActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void sentTextReachesTheOtherUser() throws Exception {
        String bob = login("chat-bob");
        String alice = login("chat-alice");
        User to = new User();
        to.userBase.uId = bob;
        to.userBase.nickName = "bob";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<MsgActivity> screen = Robolectric.buildActivity(MsgActivity.class, next).setup();
        MsgFragment page = (MsgFragment) screen.get().getSupportFragmentManager().getFragments().get(0);

        page.mBinding.postLayout.setEditText("hello bob");
        screen.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        MsgData sent = new ViewModelProvider(screen.get()).get(MsgViewModel.class).getChatData().msg.get(0);
        waitFor(() -> sent.mId != 0);
        screen.pause().stop().destroy();

        BBAccount.INSTANCE.setNewUid(login("chat-bob"));
        PollingManager.getInstance().requestImmediatePoll();
        waitFor(() -> chatWith(alice) != null);
        List<MsgData> got = chatWith(alice).msg;
        assertEquals("hello bob", got.get(got.size() - 1).content);
        // and the chat opened from the list shows it
        ChatRouter.INSTANCE.openChat(host, chatWith(alice));
        screen = Robolectric.buildActivity(MsgActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
        View list = ((MsgFragment) screen.get().getSupportFragmentManager().getFragments().get(0)).mBinding.chatmsgList;
        ShadowLooper.idleMainLooper();
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(list);
        screen.pause().stop().destroy();
        assertTrue("shown: " + shown, shown.contains("hello bob"));
    }

    /**
     * Job 53: friend request and acceptance from the chat. One user writes to another, then opens
     * the chat from the chat list (ChatRouter.openChat) and asks to be friends with the row action
     * (fr/add); the other gets the chat by polling, opens it the same way and accepts (fr/add);
     * the friend list (fr/list) then holds the asker.
     */
    @Test public void friendRequestAcceptedFromTheChat() throws Exception {
        String carol = login("fr-carol");
        String dave = login("fr-dave");
        User to = new User();
        to.userBase.uId = carol;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> screen = Robolectric.buildActivity(MsgActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MsgFragment page = (MsgFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        page.mBinding.postLayout.setEditText("be my friend");
        screen.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        MsgData asked = new ViewModelProvider(screen.get()).get(MsgViewModel.class).getChatData().msg.get(0);
        waitFor(() -> asked.mId != 0);
        screen.pause().stop().destroy();
        addFriendFromChatWith(host, carol);

        BBAccount.INSTANCE.setNewUid(login("fr-carol"));
        PollingManager.getInstance().requestImmediatePoll();
        waitFor(() -> chatWith(dave) != null);
        addFriendFromChatWith(host, dave);
        waitFor(() -> friends().contains(dave));
    }

    /**
     * Job 51: a text to a user who has blocked the writer is refused (im/send); the chat shows the
     * server's reason and the message stays unsent (no server id, send flag kept).
     */
    @Test public void aTextToAUserWhoBlockedTheWriterStaysUnsent() throws Exception {
        String erin = login("chat-erin");
        String frank = login("chat-frank");
        login("chat-erin");
        TestObserver<?> blocked = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class).sAddblack(frank, null).test();
        waitFor(() -> blocked.valueCount() > 0);
        login("chat-frank");
        User to = new User();
        to.userBase.uId = erin;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> screen = Robolectric.buildActivity(MsgActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MsgFragment page = (MsgFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        page.mBinding.postLayout.setEditText("are you there");
        screen.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        MsgData sent = new ViewModelProvider(screen.get()).get(MsgViewModel.class).getChatData().msg.get(0);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        screen.pause().stop().destroy();
        assertEquals("this user does not accept your messages", told.getText().toString());
        assertEquals(0, sent.mId);
        assertTrue(sent.sendStatus != 0);
    }

    /** Opens the chat with uId from the chat list and takes the add-friend action of its last message. */
    private static void addFriendFromChatWith(FragmentActivity host, String uId) throws InterruptedException {
        ChatRouter.INSTANCE.openChat(host, chatWith(uId));
        ActivityController<MsgActivity> screen = Robolectric.buildActivity(MsgActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MsgFragment page = (MsgFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        List<MsgData> msgs = chatWith(uId).msg;
        page.onAddFriendOrAcceptCp(msgs.get(msgs.size() - 1));
        // fr/add goes out on an IO thread, whose interceptor reads the signed-in uid: let it run
        // before the next login.
        Thread.sleep(200);
        OkHttpClient http = (OkHttpClient) RetrofitClient.INSTANCE.getRetrofit().callFactory();
        waitFor(() -> http.dispatcher().runningCallsCount() == 0);
        screen.pause().stop().destroy();
    }

    /** The uIds the logged-in user's friend list (fr/list) holds. */
    private static List<String> friends() {
        TestObserver<UserListData> o = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class).frList().test();
        for (int i = 0; i < 200 && o.valueCount() == 0 && o.errorCount() == 0; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        List<String> ids = new java.util.ArrayList<>();
        for (User u : o.values().get(0).getUserList().user) {
            ids.add(u.userBase.uId);
        }
        return ids;
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The server's chat with uId in the chat list (one started here keeps uId as its cId). */
    private static ChatData chatWith(String uId) {
        for (ChatData c : PersonalMessageManager.getInstance().getChatList()) {
            if (c.user != null && uId.equals(c.user.userBase.uId) && !uId.equals(c.cId)) {
                return c;
            }
        }
        return null;
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    private static String login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        TestObserver<?> o = RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params).test();
        waitFor(() -> o.valueCount() > 0 || o.errorCount() > 0);
        String uId = ((cn.peldarel.common.data.LoginData) o.values().get(0)).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        ShadowLooper.idleMainLooper();
        return uId;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
