/*
 * Drives a profile page under Robolectric against the local stub server, which the class starts
 * once before its tests and stops after them. Each test logs in the profile's owner to get a uid,
 * then logs in a second account as the viewer. It then opens the owner's profile through
 * ProfileRouter, builds the activity from the intent the application started, waits for the user
 * to load and taps the medal row. The medal list is then found by its fragment tag. The looper is
 * paused, so views change only when the main looper is idled.
 */
package cn.peldarel.baobao.medal;

import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.celebrity.CelebrityFragment;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The medals: a tap on the medal row of someone's profile opens their medal list
 * (/profile/medalList), which loads each type of medal (u/medallist) and counts the lit ones.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MedalListTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theMedalListShowsTheServersMedals() throws Exception {
        String ownerUid = login("medal-owner").getUId();
        // Three medals are seeded for the owner: the two with a non-zero last argument match the
        // subtitle of 2 that the test waits for, and the one seeded with 0 is expected first in
        // the gray list.
        StubSeed.medal(ownerUid, 1, "Star host", 3);
        StubSeed.medal(ownerUid, 2, "Night owl", 1);
        StubSeed.medal(ownerUid, 0, "Spring festival", 0);
        login("medal-viewer");

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, ownerUid);
        // Robolectric records the start without launching it, so the page is built from the intent
        // the application last started.
        ProfileDetailActivity page = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> page.mUser != null);

        page.mBinding.medal.getRoot().performClick();
        MedalListFragment medals = (MedalListFragment) page.getSupportFragmentManager()
                .findFragmentByTag("MedalListFragmentNew");
        waitFor(() -> "2".contentEquals(medals.mBinding.subtitleText.getText()));
        waitFor(() -> medals.mActivityFragment.getMData() != null);
        assertEquals("Spring festival", medals.mActivityFragment.getMData().getGrayMedalList().get(0).getTitle());
    }

    /** The share button opens the fame hall over the medal list, which comes back when the hall closes. */
    @Test public void theMedalListComesBackWhenTheFameHallCloses() throws Exception {
        String ownerUid = login("fame-owner").getUId();
        login("fame-viewer");
        // Sets the fame-hall flag on the config object that the sync fetch returns, before the
        // profile opens; the share button is then expected to show.
        AccountTests.await(StategyManager.getInstance().fetchSyncext().test()).conf.bolOpenFameHall = 1;

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, ownerUid);
        ProfileDetailActivity page = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> page.mUser != null);
        page.mBinding.medal.getRoot().performClick();
        MedalListFragment medals = (MedalListFragment) page.getSupportFragmentManager()
                .findFragmentByTag("MedalListFragmentNew");

        assertTrue(medals.mBinding.shareButton.isShown());
        medals.mBinding.shareButton.performClick();
        CelebrityFragment hall = (CelebrityFragment) page.getSupportFragmentManager().findFragmentByTag("CelebrityFragment");
        assertFalse(medals.getDialog().isShowing());
        hall.dismiss();
        // The dismiss is committed as a fragment transaction, so the wait lets it run before the
        // list's dialog is checked again.
        waitFor(() -> !hall.isAdded());
        assertTrue(medals.isAdded());
        assertTrue(medals.getDialog().isShowing());
    }
}
