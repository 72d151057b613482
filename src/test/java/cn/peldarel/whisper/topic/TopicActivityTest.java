/*
 * Robolectric tests of the topic pages against a stub server that is started fresh for each test.
 * Topics are seeded first, the topic list is reached through the router or the whisper tab, and
 * the list's adapter is polled until the seeded topics arrive. Taps on a topic row or feed card
 * are checked by the intent they start, with its target class and extras.
 */
package cn.peldarel.whisper.topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.data.TopicData;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.whisper.R;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.home.WhisperTests;
import cn.peldarel.baobao.home.shadowlist.ShadowListActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.whisper.databinding.TopicCardLayoutBinding;
import cn.peldarel.whisper.databinding.TopicGuideNewLayoutBinding;
import cn.peldarel.stubserver.StubServer;

/** The topic list (/whisper/topiclist) loads every topic the server has (t/all). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TopicActivityTest {
    /**
     * Per-test start and stop keeps topics seeded by one test out of the next, which the exact
     * list asserted below relies on.
     */
    @Before public void startServer() throws Exception { StubServer.start(); }
    @After public void stopServer() { StubServer.stop(); }

    @Test public void theTopicListShowsTheServersTopics() throws Exception {
        StubSeed.topic("night owls");
        StubSeed.topic("first snow");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.openTopicGuide(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<TopicActivity> screen = Robolectric.buildActivity(TopicActivity.class, next).setup();
        ListView list = screen.get().findViewById(R.id.topic_list);

        // Up to 200 rounds of about 25 ms, stopping once two topics are listed. Items are read
        // from the adapter, so no layout is needed.
        for (int i = 0; i < 200 && topics(list.getAdapter()).size() < 2; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        List<String> shown = topics(list.getAdapter());
        screen.pause().stop().destroy();
        // The order expected is the order the topics were seeded.
        assertEquals(List.of("night owls", "first snow"), shown);
    }

    /** Tapping a topic row opens that topic's posts (/whisper/shadowlist with its tId and name). */
    @Test public void aTappedTopicOpensItsOwnPosts() throws Exception {
        long rain = StubSeed.topic("rain on glass");
        StubSeed.topic("wind at night");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.openTopicGuide(host);
        ActivityController<TopicActivity> screen = Robolectric.buildActivity(TopicActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        ListView list = screen.get().findViewById(R.id.topic_list);
        for (int i = 0; i < 200 && !topics(list.getAdapter()).contains("rain on glass"); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        int row = -1;
        // It scans for the row whose `tId` is the seeded one. If that topic never arrived, the row
        // stays at -1.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TopicData && ((TopicData) item).tId == rain) {
                row = i;
            }
        }
        // The row view comes from the adapter, and the row index serves as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent opened = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        // The topic's id travels as a string extra, e.g. id 7 becomes "7".
        assertEquals(String.valueOf(rain), opened.getStringExtra("mind_type"));
        assertEquals("rain on glass", opened.getStringExtra("title"));
    }

    /**
     * The whisper tab's way to the topics: its feed (f/latest) carries a topic's card, which opens that
     * topic's posts (/whisper/shadowlist), and a card to all topics, which opens this list.
     */
    @Test public void theWhisperTabsTopicCardsOpenTheTopicPages() throws Exception {
        long snow = StubSeed.topic("first snow");
        StubSeed.whisperWithReply("flakes on my coat", "warm up");
        WhisperTests.person("13900000018", "Hill", "1");
        MainTabActivity main = WhisperTests.mainPage();
        View window = main.getWindow().getDecorView();
        // It waits for the configuration and both feed cards together, since the taps below need
        // all three.
        AccountTests.waitFor(() -> StategyManager.getInstance().getConf() != null
                && row(window, TopicCardLayoutBinding.class) != null && row(window, TopicGuideNewLayoutBinding.class) != null);

        // The first card binding found depth-first is tapped, which is the seeded topic's card
        // when it is the only one.
        row(window, TopicCardLayoutBinding.class).getRoot().performClick();
        Intent topic = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ShadowListActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(String.valueOf(snow), topic.getStringExtra("mind_type"));
        row(window, TopicGuideNewLayoutBinding.class).textView.performClick();
        assertEquals(TopicActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The binding of a feed row of this kind under the window, or null. */
    private static <T extends ViewDataBinding> T row(View window, Class<T> kind) {
        // The window goes through `WhisperTests.tall` before every search, so each poll sees the
        // rows that layout produced.
        WhisperTests.tall(window);
        return bound(window, kind);
    }

    private static <T extends ViewDataBinding> T bound(View v, Class<T> kind) {
        // This gives a binding only for a view that is a binding's root. Null fails `isInstance`,
        // so the search goes on into the children.
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (kind.isInstance(b)) {
            return kind.cast(b);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = bound(((ViewGroup) v).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> topics(ListAdapter adapter) {
        List<String> out = new ArrayList<>();
        // A null adapter gives an empty list. Items that are not `TopicData` are skipped.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TopicData) {
                out.add(((TopicData) item).tName);
            }
        }
        return out;
    }
}
