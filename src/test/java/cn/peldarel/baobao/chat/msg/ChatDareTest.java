package cn.peldarel.baobao.chat.msg;

import static cn.peldarel.baobao.AccountTests.waitFor;
import static cn.peldarel.baobao.chat.ChatTests.chatFromList;
import static cn.peldarel.baobao.chat.ChatTests.chatWith;
import static cn.peldarel.baobao.chat.ChatTests.last;
import static cn.peldarel.baobao.chat.ChatTests.list;
import static cn.peldarel.baobao.chat.ChatTests.login;
import static cn.peldarel.baobao.chat.ChatTests.page;
import static cn.peldarel.baobao.chat.ChatTests.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;
import okhttp3.OkHttpClient;

/**
 * Job 59: truth or dare in a private chat. One user starts it (a type-31 message, which
 * SendQueueManager sends to im/darestart); the other gets the start by polling, opens the chat
 * from the list and taps the start row's icon (action 109), which sends a dare join (type 32,
 * im/darejoin with the start's time as dareSTime); a start is joined only once.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatDareTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aDareStartedIsJoined() throws Exception {
        String bob = login("dare-bob");
        String alice = login("dare-alice");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<MsgActivity> chat = chatFromList(host, bob);
        MsgData start = new ViewModelProvider(chat.get()).get(MsgViewModel.class).createTypingMsg();
        page(chat.get()).sendMsg(start, null, true);
        waitFor(() -> start.mId != 0);
        chat.pause().stop().destroy();

        login("dare-bob");
        PollingManager.getInstance().requestImmediatePoll();
        waitFor(() -> chatWith(alice) != null && last(chatWith(alice)).mType == 31);
        chat = ChatTests.open(host, chatWith(alice));
        tagged(list(chat.get()), 109).performClick();
        ChatData bobs = new ViewModelProvider(chat.get()).get(MsgViewModel.class).getChatData();
        MsgData join = last(bobs);
        assertEquals(32, join.mType);
        waitFor(() -> join.mId != 0);
        // the server's line for the join replaces what was sent
        assertEquals("dare-bob joined truth or dare", join.content);

        // a start is joined once: a second tap is refused and that join stays unsent
        tagged(list(chat.get()), 109).performClick();
        MsgData again = last(bobs);
        assertNotSame(join, again);
        assertEquals(32, again.mType);
        OkHttpClient http = (OkHttpClient) RetrofitClient.INSTANCE.getRetrofit().callFactory();
        Thread.sleep(200);
        waitFor(() -> http.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, again.mId);
        chat.pause().stop().destroy();
    }
}
