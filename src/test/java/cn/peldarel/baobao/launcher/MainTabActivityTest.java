package cn.peldarel.baobao.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.stubserver.StubServer;

/**
 * The main page opens with its tabs and shows the one that its maintab extra names; the
 * chat and personal tabs open from the tab bar, in the order the program's callers open them by index.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainTabActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theMainPageShowsTheTabsItIsAskedFor() throws Exception {
        // A first start: the page syncs the server's config (sys/init, sys/syncext), then shows its tabs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        MainTabActivity activity = screen.get();
        ViewGroup bar = activity.binding.bottomTabBinding.tabLayout;
        for (int i = 0; i < 200 && bar.getChildCount() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        List<TextView> tabs = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof TextView) {
                tabs.add((TextView) v);
            }
        }
        tabs.get(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ChatFragment", shownFragment(activity));
        tabs.get(3).performClick();
        ShadowLooper.idleMainLooper();
        String personal = shownFragment(activity);
        // Closed again, so that its tabs' observers of the app-wide config leave with it.
        screen.pause().stop().destroy();
        assertEquals("PersonalFragment", personal);
    }

    /**
     * A chat link (baobao://chat#..., here opened from outside through the launcher) opens the main
     * page at index 2, as leaving a group does: that is the chat tab.
     */
    @Test public void aChatLinkLandsOnTheChatTab() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("baobao://chat#{\"uId\":\"1\"}"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        // Not yet past the privacy consent, the launcher also opens the login; the link opens the main page.
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        while (next != null && !MainTabActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(2, next.getIntExtra("maintab", -1));
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class, next).setup();
        ViewGroup bar = screen.get().binding.bottomTabBinding.tabLayout;
        for (int i = 0; i < 200 && bar.getChildCount() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        String shown = shownFragment(screen.get());
        screen.pause().stop().destroy();
        assertEquals("ChatFragment", shown);
    }

    private static String shownFragment(MainTabActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }
}
