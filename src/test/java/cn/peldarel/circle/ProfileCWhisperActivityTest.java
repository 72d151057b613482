package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.activity.ProfileCWhisperActivity;
import cn.peldarel.circle.circle.fragment.ProfileCWhisperFragment;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 25: a user's circle posts. The page opens through the app's router (/circle/mycwhisper) and
 * its list (/circle/uwhisperlist) shows that user's posts from u/whisperlist, not the viewer's.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileCWhisperActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aUsersPageListsTheirPostsOnly() throws Exception {
        String owner = AccountTests.login("cw-owner").getUId();
        CWhisper mine = CircleTests.post("a walk by the river", 0);
        AccountTests.login("cw-viewer");
        CircleTests.post("the viewer's own", 0);

        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CircleRouter.INSTANCE.openMyCWhispers(host, owner);
        ProfileCWhisperActivity page = Robolectric.buildActivity(ProfileCWhisperActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ProfileCWhisperFragment list =
                (ProfileCWhisperFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment);
        AccountTests.waitFor(() -> list.mAdapter.getData().size() == 1);
        assertEquals(mine.getCWhisperId(), list.mAdapter.getData().get(0).getCWhisperId());
    }
}
