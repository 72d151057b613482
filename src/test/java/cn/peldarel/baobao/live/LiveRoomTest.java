package cn.peldarel.baobao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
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

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.LiveBaseData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.ZSendData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.live.repository.RoomRepository;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.lifecycle.BBMutableLiveData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;
import io.reactivex.observers.TestObserver;

/** The live area's jobs (33-36) against the stub server, through LiveService and the room screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveRoomTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    /**
     * Jobs 33 and 35: a host opens a room (z/create through RoomRepository), a viewer finds it in
     * the hot and latest lists (z/hot, z/latest), joins it (z/join), sends a line (z/send), and the
     * host's room poll (z/msg) brings that line.
     */
    @Test public void aRoomIsCreatedListedJoinedAndChattedIn() throws Exception {
        LiveService live = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        RoomRepository rooms = new RoomRepository(live);
        login("live-host");
        BBMutableLiveData<LiveBaseData> created = rooms.createRoom(0, "Evening songs", new BBMutableLiveData<>());
        waitFor(() -> created.getValue() != null);
        long zId = created.getValue().getRoom().zId;
        assertTrue(zId > 0);

        login("live-viewer");
        assertTrue(await(live.zHot(0, "").test()).getRoomList().getRoom().stream().anyMatch(r -> r.zId == zId));
        RoomData latest = await(live.zLatest(new HashMap<>()).test()).getRoomList().getRoom().get(0);
        assertEquals("Evening songs", latest.title);
        BBMutableLiveData<LiveBaseData> joined = rooms.joinRoom(zId, 0, "");
        waitFor(() -> joined.getValue() != null);
        assertEquals(zId, joined.getValue().getRoom().zId);

        ZSendData sent = await(rooms.sendMessage(zId, 1, "hello from the front row").test());
        assertEquals("hello from the front row", sent.getMsg().content);
        // The host's room poll (z/msg from message 0) brings the viewer's line, marked as not its own.
        login("live-host");
        LiveMsgData line = await(live.zMsg(zId, 0, 0, 0, 0, 0, "", 1).test()).getMsgList().msg.stream()
                .filter(m -> m.getMType() == 1).findFirst().get();
        assertEquals("hello from the front row", line.content);
        assertEquals(0, line.isSelf());
    }

    /** Job 34: a live room opened from the app's router shows that room on the room pager's page. */
    @Test public void anOpenedRoomIsShownOnTheRoomPage() throws Exception {
        LiveService live = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        login("live-host-2");
        RoomData room = await(live.zCreate(0, "Night talk", 0).test()).getRoom();
        login("live-viewer-2");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveRouter.INSTANCE.openRoom(host, room, 1);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<LivingActivity> screen = Robolectric.buildActivity(LivingActivity.class, next).setup();
        LivingActivity page = screen.get();
        RecyclerView pager = page.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getItemCount() > 0);
        RoomData shown = ((RoomAdapter) pager.getAdapter()).getRoomData(0);
        boolean finishing = page.isFinishing();
        screen.pause().stop().destroy();
        assertTrue(!finishing);
        assertEquals(room.zId, page.mZId);
        assertEquals(room.zId, shown.zId);
        assertEquals("Night talk", shown.title);
    }

    /** Job 36: a viewer's gift (z/sgift) reaches the host's gift queue through the room poll. */
    @Test public void aGiftSentInARoomReachesTheHost() throws Exception {
        LiveService live = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        String hostUid = login("live-host-3");
        long zId = await(live.zCreate(0, "Gift night", 0).test()).getRoom().zId;
        login("live-viewer-3");
        await(live.zJoin(zId, 0, "", "").test());
        // Gift 1 of the stub's list is free, so a new viewer can send it.
        CommonData sent = await(live.zSgift(zId, System.currentTimeMillis(), 1, 1, 7, hostUid, 0, "").test());
        assertTrue(!sent.getHasError());

        login("live-host-3");
        LiveMessageManager messages = LiveMessageManager.getInstance();
        messages.enterRoom(zId);
        List<LiveMsgData> gifts = new ArrayList<>();
        waitFor(() -> {
            gifts.addAll(messages.takeGiftQueue());
            return !gifts.isEmpty();
        });
        messages.cancelPending();
        assertEquals(1, gifts.get(0).getGiftId());
        assertEquals(hostUid, gifts.get(0).getYUId());
    }

    /**
     * Job 35: the room poll (z/msg, LiveMessageManager) shows a viewer's line to the host once,
     * however many polls follow, and does not echo the host's own line back into its chat.
     */
    @Test public void aPolledLineIsShownOnceAndOnesOwnIsNotEchoed() throws Exception {
        LiveService live = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        RoomRepository rooms = new RoomRepository(live);
        login("live-host-4");
        long zId = await(live.zCreate(0, "Echo room", 0).test()).getRoom().zId;
        await(rooms.sendMessage(zId, 1, "host says hi").test());
        login("live-viewer-4");
        await(live.zJoin(zId, 0, "", "").test());
        await(rooms.sendMessage(zId, 1, "front row here").test());

        login("live-host-4");
        LiveMessageManager messages = LiveMessageManager.getInstance();
        messages.enterRoom(zId);
        List<String> shown = new ArrayList<>();
        waitFor(() -> drain(messages, shown).contains("front row here"));
        // Two more answers of the poll (each brings its own room object).
        for (int i = 0; i < 2; i++) {
            RoomData before = messages.getRoom();
            waitFor(() -> messages.getRoom() != before);
        }
        drain(messages, shown);
        messages.cancelPending();
        assertEquals(1, shown.stream().filter("front row here"::equals).count());
        assertTrue(shown.toString(), !shown.contains("host says hi"));
    }

    private static List<String> drain(LiveMessageManager messages, List<String> shown) {
        List<LiveMsgData> got = messages.drainMessageList();
        if (got != null) {
            got.forEach(m -> shown.add(m.content));
        }
        return shown;
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    static String login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        String uId = await(RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        ShadowLooper.idleMainLooper();
        return uId;
    }

    static <T extends CommonData> T await(TestObserver<T> observer) throws InterruptedException {
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        T value = observer.values().get(0);
        assertNotNull(value);
        assertTrue(value.getError().getUsermsg(), !value.getHasError());
        return value;
    }

    /**
     * Lets the server answer on its threads while the main looper runs what comes back; the
     * looper's clock moves on too, as LiveMessageManager's poll loop posts delayed ticks.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
