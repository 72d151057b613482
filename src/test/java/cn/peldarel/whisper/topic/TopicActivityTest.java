package cn.peldarel.whisper.topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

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

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.data.TopicData;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.whisper.R;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/** Job 18: the topic list (/whisper/topiclist) loads every topic the server has (t/all). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TopicActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theTopicListShowsTheServersTopics() throws Exception {
        StubSeed.topic("night owls");
        StubSeed.topic("first snow");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.openTopicGuide(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<TopicActivity> screen = Robolectric.buildActivity(TopicActivity.class, next).setup();
        ListView list = screen.get().findViewById(R.id.topic_list);

        for (int i = 0; i < 200 && topics(list.getAdapter()).size() < 2; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        List<String> shown = topics(list.getAdapter());
        screen.pause().stop().destroy();
        assertEquals(List.of("night owls", "first snow"), shown);
    }

    private static List<String> topics(ListAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TopicData) {
                out.add(((TopicData) item).tName);
            }
        }
        return out;
    }
}
