package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.activity.ProfileCWhisperActivity;
import cn.peldarel.circle.circle.fragment.ProfileCWhisperFragment;
import cn.peldarel.stubserver.StubServer;

/**
 * A user's circle posts. The page opens through the app's router (/circle/mycwhisper) and
 * its list (/circle/uwhisperlist) shows that user's posts from u/whisperlist, not the viewer's; the
 * same list is the circle tab of the user's profile page.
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

    /**
     * From someone's profile page (ProfileRouter.openProfileById, /profile/details): its tabs show
     * their words, and the circle tab shows that user's posts on the screen, under the profile's
     * header.
     */
    @Test public void aProfilesCircleTabShowsTheirPosts() throws Exception {
        String owner = AccountTests.login("cw-tab-owner").getUId();
        CircleTests.post("a walk by the sea", 0);
        AccountTests.login("cw-tab-viewer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openProfileById(host, owner);
        ProfileDetailActivity page = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> page.mUser != null);
        RadioButton circleTab = page.mBinding.title.tabCircle;
        assertEquals(page.getString(R.string.user_info), page.mBinding.title.tabDetail.getText().toString());
        assertEquals(page.getString(R.string.circle), circleTab.getText().toString());

        circleTab.performClick();
        ProfileCWhisperFragment list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileCWhisperFragment) {
                list = (ProfileCWhisperFragment) f;
            }
        }
        ProfileCWhisperFragment posts = list;
        AccountTests.waitFor(() -> posts.mAdapter.getData().size() == 1);
        // the header (portrait, medals, gift wall) can be taller than the screen: as a person swipes
        // up, it scrolls away under the pinned title bar and tabs
        page.mBinding.appBar.setExpanded(false, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View first = ((RecyclerView) posts.requireView().findViewById(R.id.list)).getChildAt(0);
        assertTrue(first.getGlobalVisibleRect(new Rect()));
        assertTrue(shows(first, "a walk by the sea"));
    }

    /** Whether the view, or one inside it, shows the text. */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.isShown();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
