package cn.peldarel.werewolf;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.WfgTryrobot;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.WolfRouter;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.werewolf.data.GameModel;

/**
 * Job 71 (werewolf) against the stub server: the lobby's practice game through WolfRouter's
 * WolfService, then the game's model (GameModel, as the game screen drives it) taking the seat and
 * polling the table (wfg/status). The home page (WerewolfFragment) and the game screen
 * (GameActivity) are not in the build, so no screen is opened here.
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
}
