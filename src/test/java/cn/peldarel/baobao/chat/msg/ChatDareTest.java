package cn.peldarel.baobao.chat.msg;

import static cn.peldarel.baobao.AccountTests.pollFor;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static cn.peldarel.baobao.chat.ChatTests.chatFromList;
import static cn.peldarel.baobao.chat.ChatTests.chatWith;
import static cn.peldarel.baobao.chat.ChatTests.last;
import static cn.peldarel.baobao.chat.ChatTests.list;
import static cn.peldarel.baobao.chat.ChatTests.login;
import static cn.peldarel.baobao.chat.ChatTests.option;
import static cn.peldarel.baobao.chat.ChatTests.shown;
import static cn.peldarel.baobao.chat.ChatTests.page;
import static cn.peldarel.baobao.chat.ChatTests.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;
import okhttp3.OkHttpClient;

/**
 * Truth or dare in a private chat. One user picks the chat's dare option (8); as the two
 * are no friends, the app asks the other first (a dare question, type 64, once its dialog is
 * confirmed). The other gets the question by polling, opens the chat from the list and agrees
 * (action 128); the agreeing side then starts the dare (a type-31 message, which SendQueueManager
 * sends to im/darestart). The first gets the start by polling and taps the start row's icon
 * (action 109), which sends a dare join (type 32, im/darejoin with the start's time as dareSTime);
 * a start is joined only once.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatDareTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aDareAgreedToIsStartedAndJoinedOnce() throws Exception {
        String bob = login("dare-bob");
        String alice = login("dare-alice");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<MsgActivity> chat = chatFromList(host, bob);
        option(chat.get(), 8);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        MsgData asked = last(shown(chat.get()));
        assertEquals(64, asked.mType);
        waitFor(() -> asked.mId != 0);
        chat.pause().stop().destroy();

        login("dare-bob");
        pollFor(() -> chatWith(alice) != null && last(chatWith(alice)).mType == 64);
        chat = ChatTests.open(host, chatWith(alice));
        tagged(list(chat.get()), 128).performClick();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        MsgData start = last(shown(chat.get()));
        assertEquals(31, start.mType);
        waitFor(() -> start.mId != 0);
        assertEquals("dare-bob started truth or dare", start.content);
        chat.pause().stop().destroy();

        login("dare-alice");
        pollFor(() -> chatWith(bob) != null && last(chatWith(bob)).mType == 31);
        chat = ChatTests.open(host, chatWith(bob));
        tagged(list(chat.get()), 109).performClick();
        ChatData alices = shown(chat.get());
        MsgData join = last(alices);
        assertEquals(32, join.mType);
        waitFor(() -> join.mId != 0);
        // the server's line for the join replaces what was sent
        assertEquals("dare-alice joined truth or dare", join.content);

        // a start is joined once: a second tap is refused and that join stays unsent
        tagged(list(chat.get()), 109).performClick();
        MsgData again = last(alices);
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
