package cn.peldarel.baobao.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.db.ChatDao;
import cn.peldarel.baobao.db.ChatMessageDao;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.live.LiveRoomTest;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.live.LivingActivity;
import cn.peldarel.baobao.live.data.MoreOptionType;
import cn.peldarel.baobao.live.data.OptionItem;
import cn.peldarel.baobao.live.view.MoreOperationDialog;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.stubserver.StubServer;

/**
 * A voice call: a user someone has written to gets that person's call over the call pipe
 * (its status pushes, BBJNI_telStatusPush); the app opens the call screen for the chat with the
 * caller's name, the user answers, they talk and the caller hangs up; the screen closes and the
 * chat keeps the call's record with its length.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneCallTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void anAnsweredCallEndsWithItsRecordInTheChat() throws Exception {
        int cid = chatOfBobWithAlice("call-bob", "call-alice");
        // alice calls: the pipe pushes the incoming call (status 1)
        NDKAdapterInterface.BBJNI_telStatusPush(cid, PhoneCallConfig.CONTROL_PUSH_CALL, new byte[0], null);
        AccountTests.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneCallActivity.class.getName(), open.getComponent().getClassName());
        PhoneCallActivity screen = Robolectric.buildActivity(PhoneCallActivity.class, open).setup().get();
        assertEquals(PhoneCallConfig.MODE_RECEIVER, screen.getMode());
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.phone_call_name_1)).getText().toString());
        View answer = screen.findViewById(R.id.phone_call_answer);
        View hangUp = screen.findViewById(R.id.phone_call_hangup);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShownWords.on(answer).size());
        assertEquals(List.of(), ShownWords.on(hangUp));

        answer.performClick();
        NDKAdapterInterface.BBJNI_telStatusPush(cid, PhoneCallConfig.CONTROL_PUSH_ANSWER, new byte[0], null);
        AccountTests.waitFor(() -> screen.findViewById(R.id.phone_call_speaking).getVisibility() == View.VISIBLE);
        // while they speak, hang-up shows and answer and refuse do not
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShownWords.on(hangUp).size());
        assertEquals(List.of(), ShownWords.on(answer));
        assertEquals(List.of(), ShownWords.on(screen.findViewById(R.id.phone_call_refuse)));
        // they talk for a while (the call timer ticks on the main looper)
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        NDKAdapterInterface.BBJNI_telStatusPush(cid, PhoneCallConfig.CONTROL_PUSH_HANGUP, new byte[0], null);
        AccountTests.waitFor(screen::isFinishing);

        MsgData record = null;
        ArrayList<MsgData> kept = ChatMessageDao.getInstance().queryMessages(String.valueOf(cid), 0, 20, 0);
        for (MsgData m : kept) {
            if (m.mType == 13) {
                record = m;
            }
        }
        assertNotNull(record);
        // "call time" and its length, not the refused text a call of no length gets
        assertTrue(record.content, record.content.startsWith(screen.getString(R.string.phone_call_time)));
        assertTrue(record.content, !record.content.endsWith("00:00"));
    }

    /**
     * alice writes to bob (im/send2, the chat task 1007002); bob, with the app in front, gets the
     * chat by polling; the server's sync (sys/syncext, bolCanMakeCall) switches calls on. Returns the chat's id.
     */
    private static int chatOfBobWithAlice(String bobToken, String aliceToken) throws Exception {
        String bob = AccountTests.login(bobToken).getUId();
        String alice = AccountTests.login(aliceToken).getUId();
        HashMap<String, String> nick = new HashMap<>();
        nick.put("nickName", "Alice");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(nick).test());
        BBBaseHttpMessage<Object> hi = new BBBaseHttpMessage<>(1007002);
        hi.addParam("yUId", bob);
        hi.addParam("content", "call me");
        hi.addParam("mType", 1);
        boolean[] sent = {false};
        MessageManager.getInstance().registerListener(new HttpMessageListener(1007002) {
            @Override public void onMessage(HttpResponsedMessage m) { sent[0] = !m.hasError(); }
        });
        MessageManager.getInstance().sendMessage(hi);
        AccountTests.waitFor(() -> sent[0]);

        ChatTests.login(bobToken);
        Robolectric.buildActivity(FragmentActivity.class).setup();
        AccountTests.pollFor(() -> chatWith(alice) != null);
        return Integer.parseInt(chatWith(alice).cId);
    }

    /** A call the caller ends while it still rings leaves the missed-call text, not a length. */
    @Test public void aCallEndedWhileRingingLeavesTheRefusedText() throws Exception {
        int cid = chatOfBobWithAlice("ring-bob", "ring-alice");
        NDKAdapterInterface.BBJNI_telStatusPush(cid, PhoneCallConfig.CONTROL_PUSH_CALL, new byte[0], null);
        AccountTests.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PhoneCallActivity screen = Robolectric.buildActivity(PhoneCallActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        NDKAdapterInterface.BBJNI_telStatusPush(cid, PhoneCallConfig.CONTROL_PUSH_HANGUP, new byte[0], null);
        AccountTests.waitFor(screen::isFinishing);
        MsgData record = ChatMessageDao.getInstance().queryMessages(String.valueOf(cid), 0, 1, 0).get(0);
        assertEquals(13, record.mType);
        assertEquals(screen.getString(R.string.phone_call_refuse_remind), record.content);
    }

    /**
     * The random call from a live room: the room menu's travel item (shown as the server's syncext
     * lists it, zRoomGameShowConf.inMore 6) takes the call route (/live/call, LiveImpl), which opens
     * the random call screen; its start button opens the call screen in random mode, which shows
     * the users the server offers (tel/getrandomusers) until the call pipe pushes the match (status 9
     * with the peer); after the count-down the two speak, and the user hangs up. Once the server
     * switches calls off (bolCanMakeCall), the route opens nothing.
     */
    @Test public void theRoomMenusTravelItemConnectsARandomCall() throws Exception {
        ChatTests.login("random-peer");
        HashMap<String, String> nick = new HashMap<>();
        nick.put("nickName", "Peer");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(nick).test());
        RoomData room = AccountTests.await(AccountTests.service(LiveService.class).zCreate(0, "Travels", 0).test()).getRoom();
        ChatTests.login("random-call");
        // the room's menu opens once the room's poll (z/msg) has answered
        LivingActivity living = LiveRoomTest.openRoom(room).get();
        LiveRoomTest.tap(living.findViewById(R.id.more));
        MoreOperationDialog more = (MoreOperationDialog) living.getSupportFragmentManager().findFragmentByTag("MoreOperationDialog");
        RecyclerView options = more.binding.recyclerView;
        CommonRecyclerViewAdapter<?> items = (CommonRecyclerViewAdapter<?>) options.getAdapter();
        int travel = -1;
        for (int i = 0; i < items.getItemCount(); i++) {
            if (((OptionItem) items.getItem(i)).getLocalType() == MoreOptionType.TRAVEL) {
                travel = i;
            }
        }
        options.findViewHolderForAdapterPosition(travel).itemView.performClick();
        Intent open = Shadows.shadowOf(living).getNextStartedActivity();
        assertEquals(PhoneCallRandomActivity.class.getName(), open.getComponent().getClassName());
        PhoneCallRandomActivity random = Robolectric.buildActivity(PhoneCallRandomActivity.class, open).setup().get();
        random.findViewById(R.id.start).performClick();
        // frames come as time passes, as on a phone (the users flow by until the match)
        ShadowChoreographer.setPaused(true);
        PhoneCallActivity call = Robolectric.buildActivity(PhoneCallActivity.class,
                Shadows.shadowOf(random).getNextStartedActivity()).setup().get();
        assertEquals(PhoneCallConfig.MODE_RANDOM, call.getMode());
        assertEquals(View.VISIBLE, call.findViewById(R.id.phone_call_speaking).getVisibility());
        TextView flowing = call.findViewById(R.id.phone_call_name);
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < 80 && !shown.contains("Peer"); i++) {
            frame(call, 250);
            shown.add(flowing.getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("Peer"));
        assertTrue(PhoneCallManager.sharedInstance().getStatus() != PhoneCallConfig.STATE_SPEAKING);

        // the pipe matched the two: its push names the peer, who shows next and, counted down, speaks
        NDKAdapterInterface.BBJNI_telStatusPush(77, PhoneCallConfig.CONTROL_RANDOM_CALL,
                "{\"peerUser\":{\"nickName\":\"Peer\",\"sex\":1,\"stag\":{\"name\":\"\"}}}".getBytes("utf-8"), null);
        for (int i = 0; i < 40 && PhoneCallManager.sharedInstance().getStatus() != PhoneCallConfig.STATE_SPEAKING; i++) {
            frame(call, 250);
        }
        assertEquals(PhoneCallConfig.STATE_SPEAKING, PhoneCallManager.sharedInstance().getStatus());
        assertEquals("Peer", ((TextView) call.findViewById(R.id.phone_call_name_1)).getText().toString());
        call.findViewById(R.id.phone_call_hangup).performClick();
        assertTrue(call.isFinishing());

        StategyManager.getInstance().getSysextConfig().bolCanMakeCall = 0;
        Shadows.shadowOf(living).clearNextStartedActivities();
        LiveRouter.INSTANCE.openCallScreen(living);
        assertNull(Shadows.shadowOf(living).getNextStartedActivity());
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        assertEquals("你的手机不支持语音通话", told.getText().toString());
    }

    /** Lets ms pass on the screen; its views' animations run on as the display's frames run them. */
    private static void frame(android.app.Activity screen, long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        tick(screen.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
    }

    private static void tick(View v) {
        if (v.getAnimation() != null) {
            v.getAnimation().getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(),
                    new android.view.animation.Transformation());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                tick(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static ChatData chatWith(String uId) {
        for (ChatData c : ChatDao.getInstance().queryAll()) {
            if (c.user != null && uId.equals(c.user.userBase.uId)) {
                return c;
            }
        }
        return null;
    }
}
