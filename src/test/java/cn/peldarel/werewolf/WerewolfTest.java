package cn.peldarel.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.Manifest;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.FmTab;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WfgTryrobot;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.stategy.message.SysSyncextResponsedMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.chat.databinding.FamilyFragmentBinding;
import cn.peldarel.baobao.family.home.FamilyFragment;
import cn.peldarel.baobao.group.GroupTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.family.home.view.TabItemView;
import cn.peldarel.baobao.router.WolfRouter;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.werewolf.data.GameModel;
import cn.peldarel.werewolf.data.PlayerAdapter;
import cn.peldarel.werewolf.live.model.WorkerThreadHolder;
import cn.peldarel.werewolf.live.view.WolfViewModel;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;

/**
 * Werewolf against the stub server: the lobby's practice game through WolfRouter's
 * WolfService, then the game's model (GameModel, as the game screen drives it) taking the seat and
 * polling the table (wfg/status), and the game screen (GameActivity, /wolf/game) opened as the
 * practice game's guide opens it, its board showing the player's seat; the lobby (WerewolfActivity,
 * /wolf/main) as the family tab's werewolf item opens it, listing the tables to watch.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WerewolfTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aPlayerTakesASeatAtAPracticeTableAndTheGamePollShowsIt() throws Exception {
        String uid = AccountTests.login("wolf-player").getUId();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WfgTryrobot robot = AccountTests.await(WolfRouter.INSTANCE.getService().tryRobot().test());

        GameModel game = new GameModel(host, robot.getGId());
        game.joinGame(robot.getGId(), 0);
        AccountTests.waitFor(() -> game.getGameStatus() != null);
        GameStatus status = game.getGameStatus();
        game.stop();
        game.reset();

        assertEquals(robot.getGId(), status.gId);
        assertEquals(robot.getGId(), status.game.gId);
        // The poll shows the caller as a seated player (seat 1 of the empty table, seqId 0), not a spectator.
        assertEquals(1, status.game.isPart);
        assertEquals(0, status.game.selfSeqId);
        assertEquals(0, status.bolSpectator);
        assertEquals(uid, status.user.userBase.uId);
    }

    @Test public void thePracticeGameOpensWithThePlayerSeatedOnTheBoard() throws Exception {
        String uid = AccountTests.login("wolf-guest-player").getUId();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WolfRouter.INSTANCE.showGameGuide(host);
        AccountTests.waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        GameActivity game = screen.get();
        PlayerAdapter board = (PlayerAdapter) ((android.widget.GridView) game.findViewById(R.id.users)).getAdapter();
        AccountTests.waitFor(() -> board.getCount() > 0);

        assertEquals(6, board.getCount()); // every seat of the practice table (type 1), taken or empty
        int seated = 0;
        for (int i = 0; i < board.getCount(); i++) {
            if (board.getPlayer(i).userWerewolf.isEmpty == 0) {
                seated++;
                assertEquals(uid, board.getPlayer(i).userBase.uId);
                assertEquals(0, board.getPlayer(i).userWerewolf.userGame.seqId);
            }
        }
        assertEquals(1, seated);
        game.finish();
        screen.destroy();
    }

    /** A player at a table that has not started (the waiting status, 1000) may leave it with back. */
    @Test public void backLeavesATableThatHasNotStarted() throws Exception {
        AccountTests.login("wolf-leaver");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WolfRouter.INSTANCE.showGameGuide(host);
        AccountTests.waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        GameActivity game = screen.get();
        PlayerAdapter board = (PlayerAdapter) ((android.widget.GridView) game.findViewById(R.id.users)).getAdapter();
        AccountTests.waitFor(() -> board.getCount() > 0);

        game.onKeyUp(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(true, game.isFinishing());
        screen.destroy();
    }

    /**
     * The status tells the player her own seat (its user): at the practice table she opened she is
     * the host, and a waiting table shows its host the room's setting button.
     */
    @Test public void theHostOfAWaitingTableIsShownTheRoomSettings() throws Exception {
        AccountTests.login("wolf-table-host");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WolfRouter.INSTANCE.showGameGuide(host);
        AccountTests.waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        GameActivity game = screen.get();
        PlayerAdapter board = (PlayerAdapter) ((android.widget.GridView) game.findViewById(R.id.users)).getAdapter();
        AccountTests.waitFor(() -> board.getCount() > 0);

        assertEquals(View.VISIBLE, game.findViewById(R.id.setting_button).getVisibility());
        game.finish();
        screen.destroy();
    }

    /**
     * Tapping a player at a waiting table opens the player's card (UserDialog), marked with the seat;
     * its gift button names the seat the gift goes to, numbered as the screen numbers seats
     * (seqId + 1: seats count from 0 in the game's data), so the host in the first seat is seat 1.
     */
    @Test public void aTappedPlayerOpensTheirCardAndAGiftNamesTheirSeat() throws Exception {
        AccountTests.login("wolf-card-host");
        int gId = AccountTests.await(WolfRouter.INSTANCE.getService().createGame(1, 1).test()).gId;
        AccountTests.login("wolf-card-guest");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WolfRouter.INSTANCE.openGameById(host, gId, 0);
        ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        GameActivity game = screen.get();
        android.widget.GridView users = game.findViewById(R.id.users);
        PlayerAdapter board = (PlayerAdapter) users.getAdapter();
        AccountTests.waitFor(() -> board.getCount() > 0);

        board.getView(0, null, users).findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.send_gift).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(String.format(game.getString(R.string.werewolf_user_to_send), 1),
                ((TextView) game.findViewById(R.id.send_title)).getText().toString());
        game.finish();
        screen.destroy();
    }

    /**
     * The kick-out rule: after the host removes a seated player (wfg/kickout), the player's
     * game poll announces it (event 10003) and the kicked status is not taken as the table's.
     */
    @Test public void aPlayerRemovedByTheHostIsToldAndKeepsNoTable() throws Exception {
        AccountTests.login("wolf-host");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        int gId = AccountTests.await(WolfRouter.INSTANCE.getService().createGame(1, 1).test()).gId;
        String guestUid = AccountTests.login("wolf-guest").getUId();
        GameModel guest = new GameModel(host, gId);
        guest.joinGame(gId, 0);
        AccountTests.waitFor(() -> guest.getGameStatus() != null);
        guest.reset();

        AccountTests.login("wolf-host");
        GameModel owner = new GameModel(host, gId);
        owner.kickOut(guestUid);
        owner.startPolling();
        AccountTests.waitFor(() -> owner.getGameStatus() != null && owner.getGameStatus().userList.getUser()
                .stream().noneMatch(u -> guestUid.equals(u.userBase.uId)));
        owner.reset();

        AccountTests.login("wolf-guest");
        Events events = new Events();
        EventBusStation.uiBus.register(events);
        guest.startPolling();
        AccountTests.waitFor(() -> events.types.contains(10003));
        GameStatus kept = guest.getGameStatus();
        guest.reset();
        EventBusStation.uiBus.unregister(events);
        assertNull(kept);
    }

    /**
     * The video round (202000) on a spectator's screen: her user, having no seat, carries no video account, and
     * she is shown the seat that speaks (seat 2, numbered seqId + 1).
     */
    @Test public void aSpectatorIsShownTheSeatThatSpeaksInTheVideoRound() throws Exception {
        AccountTests.login("wolf-video-spectator");
        View live = LayoutInflater.from(Robolectric.buildActivity(BaseActivity.class).setup().get()).inflate(R.layout.view_live, null);
        WolfViewModel model = new WolfViewModel(live);

        model.updateGameStatus(table(202000, 1, -1, "{'userBase':{'uId':'spectator'}}"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_volume).getVisibility());
        assertEquals("2号发言中", ((TextView) live.findViewById(R.id.remind)).getText().toString());
    }

    /**
     * Free talk (1000 with a speaker): once another seat takes the floor after the player spoke, her own
     * speaking meter goes and her channel role is the audience's again, also for a seat that spoke before.
     */
    @Test public void aPlayerWhoSpokeListensAgainWhenAnotherSeatTakesTheFloor() throws Exception {
        AccountTests.login("wolf-free-talker");
        View live = LayoutInflater.from(Robolectric.buildActivity(BaseActivity.class).setup().get()).inflate(R.layout.view_live, null);
        WolfViewModel model = new WolfViewModel(live);
        String me = "{'userBase':{'uId':'p1'},'userWerewolf':{'userGame':{'seqId':1},'userVideo':{'agrUId':2}}}";

        for (int speaker : new int[]{0, 1, 2, 1, 2}) {
            model.updateGameStatus(table(1000, speaker, 1, me));
        }
        assertEquals(View.GONE, live.findViewById(R.id.freeVolume).getVisibility());
        assertEquals(2, WorkerThreadHolder.getWorkerThread().getEngineConfig().clientRole);
    }

    /**
     * A voice table's status (mode 1) as the poll brings it: seats 0 to 2 taken, speaker the seat that speaks, the
     * viewer at selfSeqId (-1: a spectator) with her user as given.
     */
    private static GameStatus table(int status, int speaker, int selfSeqId, String user) {
        List<String> seats = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            seats.add("{'userBase':{'uId':'p" + i + "'},'userWerewolf':{'userGame':{'seqId':" + i + "},'userVideo':{'agrUId':" + (i + 1) + "}}}");
        }
        return new Gson().fromJson(("{'bolSpectator':" + (selfSeqId < 0 ? 1 : 0) + ",'curFreeVideoSeqId':" + speaker
                + ",'user':" + user + ",'zroom':{'mode':1},'userList':{'userNum':3,'user':[" + String.join(",", seats)
                + "]},'game':{'status':" + status + ",'selfSeqId':" + selfSeqId + ",'statusData':{'videoSeqId':" + speaker
                + "}}}").replace('\'', '"'), GameStatus.class);
    }

    @SuppressWarnings("unchecked")
    @Test public void theFamilyTabsWerewolfItemOpensTheLobbyListingTablesToWatch() throws Exception {
        String hostUid = AccountTests.login("wolf-lobby-host").getUId();
        int gId = AccountTests.await(WolfRouter.INSTANCE.getService().createGame(1, 1).test()).gId;
        AccountTests.login("wolf-lobby-guest");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FmTab tab = new FmTab();
        tab.type = 1;
        TabItemView item = new TabItemView(host);
        item.setData(tab);
        item.findViewById(R.id.image).performClick();
        AccountTests.waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        ActivityController<WerewolfActivity> lobby = Robolectric.buildActivity(WerewolfActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView list = lobby.get().findViewById(R.id.spectate_list);
        CommonRecyclerViewAdapter<UserProfileData> tables = (CommonRecyclerViewAdapter<UserProfileData>) list.getAdapter();
        AccountTests.waitFor(() -> tables.getData().stream().anyMatch(u -> u.userWerewolf.userGame.gId == gId));

        UserProfileData row = tables.getData().stream().filter(u -> u.userWerewolf.userGame.gId == gId).findFirst().get();
        assertEquals(hostUid, row.userBase.uId);
        assertEquals(View.VISIBLE, lobby.get().findViewById(R.id.ll_spectate).getVisibility());
        lobby.destroy();
    }

    /** The server's config (sys/syncext) may hold the werewolf section without a dialogue list: the open lobby takes it. */
    @Test public void aConfigWithoutDialoguesLeavesTheLobbyOpen() throws Exception {
        AccountTests.login("wolf-lobby-config");
        ActivityController<WerewolfActivity> lobby = Robolectric.buildActivity(WerewolfActivity.class).setup();
        SysSyncextResponsedMessage config = new SysSyncextResponsedMessage(1009001);
        config.decodeLogicInBackGround(200, new JSONObject("{\"wfAppConfig\":{\"bolDisFlGift\":1}}"));

        MessageManager.getInstance().dispatchResponsedMessage(config);
        assertEquals(false, lobby.get().isFinishing());
        lobby.destroy();
    }

    /**
     * The standard-mode lock: below its level the poll's status shows the lock hint, and the
     * standard entry opens no game.
     */
    @Test public void theStandardModeStaysLockedBelowItsLevel() throws Exception {
        AccountTests.login("wolf-lobby-novice");
        ActivityController<WerewolfActivity> lobby = Robolectric.buildActivity(WerewolfActivity.class).setup();
        WerewolfActivity screen = lobby.get();
        AccountTests.pollFor(() -> lockHint(screen.findViewById(android.R.id.content)) != null);
        assertEquals(View.VISIBLE, lockHint(screen.findViewById(android.R.id.content)).getVisibility());

        screen.findViewById(R.id.join_standard).performClick();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        lobby.destroy();
    }

    /** The header's view showing the lock text the server sent. */
    private static TextView lockHint(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("The standard mode opens at level")) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = lockHint(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The game events the model posts on the UI bus, by type. */
    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe public void onEvent(EventBusMessage message) {
            types.add(message.messageType);
        }
    }

    /**
     * From the main page: the family tab's werewolf item (the server's fmAdList) opens the lobby, headed by the
     * user's portrait, where a host creates a table with the create button and a guest takes a seat at it with the
     * fast button (wfz/fast), both shown in the window; each game screen draws the table's seats, every seat inside
     * the window, with the host and the guest.
     */
    @Test public void aGuestQuickStartsFromTheFamilyTabAndSeesTheTablesSeats() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<WerewolfActivity> hostLobby = lobby("wolf-fast-host");
        String hostUid = BBAccount.INSTANCE.getNewUid();
        TextView create = hostLobby.get().findViewById(R.id.create);
        assertEquals(List.of(hostLobby.get().getString(R.string.create)), ShownWords.on(create));
        create.performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.room_3_5).performClick();
        ActivityController<GameActivity> hostGame = game(hostLobby.get());
        AccountTests.waitFor(() -> drawnSeats(hostGame.get()).equals(List.of(hostUid)));

        ActivityController<WerewolfActivity> guestLobby = lobby("wolf-fast-guest");
        String guestUid = BBAccount.INSTANCE.getNewUid();
        View fast = guestLobby.get().findViewById(R.id.join_fast);
        assertEquals(List.of(guestLobby.get().getString(R.string.join_fast)), ShownWords.on(fast));
        fast.performClick();
        ActivityController<GameActivity> guestGame = game(guestLobby.get());
        AccountTests.waitFor(() -> drawnSeats(guestGame.get()).equals(List.of(hostUid, guestUid)));
        // the guest gets ready (wfg/ready): the guest's seat shows the ready mark; then holds speak (wfg/freegrab)
        View ready = guestGame.get().findViewById(R.id.start_btn);
        assertEquals(List.of(guestGame.get().getString(R.string.start_btn)), ShownWords.on(ready));
        ready.performClick();
        AccountTests.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return seat(guestGame.get(), guestUid).findViewById(R.id.user_status).getVisibility() == View.VISIBLE;
        });
        View speak = guestGame.get().findViewById(R.id.speak_btn);
        assertEquals(List.of(guestGame.get().getString(R.string.speak_btn)), ShownWords.on(speak));
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        guestGame.pause().stop().destroy();

        // the host's phone again: its own poll of the table draws the guest beside the host, ready and speaking
        AccountTests.login("wolf-fast-host");
        AccountTests.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return drawnSeats(hostGame.get()).equals(List.of(hostUid, guestUid)) && ((UserProfileData) ((GridView)
                    hostGame.get().findViewById(R.id.users)).getChildAt(0).findViewById(R.id.root).getTag(R.id.tag_data)).isSelf == 1
                    && seat(hostGame.get(), guestUid).findViewById(R.id.freeVolume).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, seat(hostGame.get(), guestUid).findViewById(R.id.user_status).getVisibility());
        // the host shares the table, and leaves it with back (wfg/leave)
        View share = hostGame.get().findViewById(R.id.share_button);
        assertEquals(List.of(hostGame.get().getString(R.string.share)), ShownWords.on(share));
        share.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.share_friend).isShown());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        assertEquals(List.of(hostGame.get().getString(R.string.setting)), ShownWords.on(hostGame.get().findViewById(R.id.setting_button)));
        View back = hostGame.get().findViewById(R.id.back_button);
        assertEquals(List.of(hostGame.get().getString(R.string.back)), ShownWords.on(back));
        int zId = (int) ((UserProfileData) seat(hostGame.get(), hostUid).findViewById(R.id.root).getTag(R.id.tag_data)).userWerewolf.userRoom.zId;
        back.performClick();
        assertTrue(hostGame.get().isFinishing());
        AccountTests.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            try {
                return AccountTests.await(WolfRouter.INSTANCE.getService().searchGame(zId).test()).game.isPart == 0;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        hostGame.pause().stop().destroy();
        hostLobby.pause().stop().destroy();
        guestLobby.pause().stop().destroy();
    }

    /**
     * The lobby as the user, who set a portrait, opens it from the main page's family tab (a tap on the tab, then on
     * its werewolf item once its picture shows), once the portrait that heads it has loaded.
     */
    private static ActivityController<WerewolfActivity> lobby(String user) throws Exception {
        MainTabActivity main = GroupTests.mainPage(user, 2);
        AccountTests.portrait();
        GroupTests.tapTab(main, cn.peldarel.baobao.R.string.maintab_family);
        ListView items = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyFragment) {
                items = ((FamilyFragmentBinding) android.databinding.DataBindingUtil.getBinding(f.getView())).tabList;
            }
        }
        ListView tabList = items;
        AccountTests.waitFor(() -> tabList.getChildCount() > 0 && tabList.getChildAt(0).isShown());
        ImageView wolf = tabList.getChildAt(0).findViewById(R.id.image);
        AccountTests.loaded(wolf);
        wolf.performClick();
        AccountTests.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<WerewolfActivity> lobby = Robolectric.buildActivity(WerewolfActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        // the portrait is the first view of the header, which holds create's row
        ViewGroup header = (ViewGroup) lobby.get().findViewById(R.id.create).getParent().getParent();
        AccountTests.loaded((ImageView) header.getChildAt(0));
        return lobby;
    }

    /** The game screen the lobby opened. */
    private static ActivityController<GameActivity> game(WerewolfActivity lobby) throws Exception {
        AccountTests.waitFor(() -> Shadows.shadowOf(lobby).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(GameActivity.class, Shadows.shadowOf(lobby).getNextStartedActivity()).setup();
    }

    /** The seat the game screen draws for a player; its root's tag holds the player. */
    private static View seat(GameActivity game, String uid) {
        GridView users = game.findViewById(R.id.users);
        for (int i = 0; i < users.getChildCount(); i++) {
            UserProfileData player = (UserProfileData) users.getChildAt(i).findViewById(R.id.root).getTag(R.id.tag_data);
            if (uid.equals(player.userBase.uId)) {
                return users.getChildAt(i);
            }
        }
        throw new AssertionError("no seat drawn for " + uid);
    }

    /**
     * The players on the seats the game screen draws, in the board's order; empty when a seat of the
     * table is not laid out or not wholly inside the window.
     */
    private static List<String> drawnSeats(GameActivity game) {
        GridView users = game.findViewById(R.id.users);
        List<String> seated = new ArrayList<>();
        if (users.getChildCount() == 0 || users.getChildCount() != users.getAdapter().getCount()) {
            return seated;
        }
        for (int i = 0; i < users.getChildCount(); i++) {
            View seat = users.getChildAt(i);
            Rect shown = new Rect();
            if (!seat.getGlobalVisibleRect(shown) || shown.height() != seat.getHeight() || shown.width() != seat.getWidth()) {
                return new ArrayList<>();
            }
            UserProfileData player = (UserProfileData) seat.findViewById(R.id.root).getTag(R.id.tag_data);
            if (player.userWerewolf.isEmpty == 0) {
                seated.add(player.userBase.uId);
            }
        }
        return seated;
    }
}
