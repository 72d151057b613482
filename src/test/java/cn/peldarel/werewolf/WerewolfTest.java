package cn.peldarel.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.WfgTryrobot;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.WolfRouter;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.werewolf.data.GameModel;
import cn.peldarel.werewolf.data.PlayerAdapter;

/**
 * Job 71 (werewolf) against the stub server: the lobby's practice game through WolfRouter's
 * WolfService, then the game's model (GameModel, as the game screen drives it) taking the seat and
 * polling the table (wfg/status), and the game screen (GameActivity, /wolf/game) opened as the
 * practice game's guide opens it, its board showing the player's seat.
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
        // The poll shows the caller as a seated player (seat 1 of the empty table), not a spectator.
        assertEquals(1, status.game.isPart);
        assertEquals(1, status.game.selfSeqId);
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

        assertEquals(12, board.getCount()); // every seat of the table, taken or empty
        int seated = 0;
        for (int i = 0; i < board.getCount(); i++) {
            if (board.getPlayer(i).userWerewolf.isEmpty == 0) {
                seated++;
                assertEquals(uid, board.getPlayer(i).userBase.uId);
                assertEquals(1, board.getPlayer(i).userWerewolf.userGame.seqId);
            }
        }
        assertEquals(1, seated);
        game.finish();
        screen.destroy();
    }

    /**
     * Job 71's kick-out rule: after the host removes a seated player (wfg/kickout), the player's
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

    /** The game events the model posts on the UI bus, by type. */
    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe public void onEvent(EventBusMessage message) {
            types.add(message.messageType);
        }
    }
}
