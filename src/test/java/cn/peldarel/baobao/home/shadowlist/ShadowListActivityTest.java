/*
 * Robolectric tests of the shadow list screen opened by topic, and of the tag page, against a stub
 * server started once for the class. Each test signs in, seeds topics and whispers, and calls a
 * WhisperRouter method on a blank FragmentActivity. It then builds the target screen from the
 * intent the host started. List tests find the screen's first RecyclerView and wait for items.
 * Values are read into locals and the screens are torn down before any assertion, so a failing
 * check still leaves no screen running.
 */
package cn.peldarel.baobao.home.shadowlist;

import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The shadow list (/whisper/shadowlist) of one mind type lists the posts under that topic
 * only (t/whisper), and its post button posts into the topic.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShadowListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theListShowsThePostsOfItsMindType() throws Exception {
        login("shadow-reader");
        // topic returns the new topic's id. The id is passed to the router as a string, while the
        // post intent is later read back as an int.
        long night = StubSeed.topic("night owls");
        long snow = StubSeed.topic("first snow");
        StubSeed.whisperInTopic("awake again", night);
        StubSeed.whisperInTopic("still awake", night);
        StubSeed.whisperInTopic("white roofs", snow);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.showShadowList(host, String.valueOf(night));
        // The router only starts an activity on the host, so its intent is taken from the shadow
        // and built into a real ShadowListActivity.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<ShadowListActivity> screen = Robolectric.buildActivity(ShadowListActivity.class, next).setup();
        RecyclerView list = find(screen.get().getWindow().getDecorView());

        // The list loads in the background, so this waits for the first items. A topic seeded with
        // no whispers would make the wait run until it gives up.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int shown = list.getAdapter().getItemCount();
        // the title's post button posts into this topic (/whisper/submitwhisper with its mind type)
        View post = ((TitleBar) screen.get().findViewById(R.id.titleBar)).getRightView();
        assertEquals(View.VISIBLE, post.getVisibility());
        post.performClick();
        Intent submit = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        // Two items means the night topic's two whispers only. The snow topic's whisper, seeded in
        // the same run, must not be listed.
        assertEquals(2, shown);
        // getIntExtra returns the default 0 if "mind_type" is missing or stored as a type other
        // than int. A match therefore needs the button to pass the topic id as an int.
        assertEquals(night, submit.getIntExtra("mind_type", 0));
    }

    /** Opened by its mind type alone (as a topic push opens it), the page takes its title from the list (t/whisper's topicName). */
    @Test public void openedWithoutATitleShowsTheTopicsName() throws Exception {
        login("shadow-pushed");
        long rain = StubSeed.topic("rain on glass");
        StubSeed.whisperInTopic("drops racing", rain);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.showShadowList(host, String.valueOf(rain));
        ActivityController<ShadowListActivity> screen = Robolectric.buildActivity(ShadowListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView list = find(screen.get().getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // String.valueOf gives "null" rather than throwing if the title bar returns null text. It
        // is read after the list has loaded, because the title comes from that answer.
        String title = String.valueOf(((TitleBar) screen.get().findViewById(R.id.titleBar)).getText());
        screen.pause().stop().destroy();
        assertEquals("rain on glass", title);
    }

    /** Two lists open at once (two topics): each keeps its own topic's posts when the other's list arrives. */
    @Test public void twoOpenListsKeepTheirOwnPosts() throws Exception {
        login("shadow-two-lists");
        long night = StubSeed.topic("late night");
        long snow = StubSeed.topic("deep snow");
        StubSeed.whisperInTopic("awake again", night);
        StubSeed.whisperInTopic("still awake", night);
        StubSeed.whisperInTopic("white roofs", snow);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.showShadowList(host, String.valueOf(night));
        ActivityController<ShadowListActivity> first = Robolectric.buildActivity(ShadowListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView firstList = find(first.get().getWindow().getDecorView());
        // The first list must have loaded before the second is opened. Only then does the second
        // list's answer arrive while the first list already holds its own posts.
        waitFor(() -> firstList.getAdapter().getItemCount() > 0);

        WhisperRouter.INSTANCE.showShadowList(host, String.valueOf(snow));
        ActivityController<ShadowListActivity> second = Robolectric.buildActivity(ShadowListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView secondList = find(second.get().getWindow().getDecorView());
        waitFor(() -> secondList.getAdapter().getItemCount() > 0);

        // Both counts are read after both lists have loaded. The first list still holding 2 shows
        // the second list's answer did not replace its items.
        int shownFirst = firstList.getAdapter().getItemCount();
        int shownSecond = secondList.getAdapter().getItemCount();
        // Screens are torn down in reverse order of opening, the one on top first.
        second.pause().stop().destroy();
        first.pause().stop().destroy();
        assertEquals(2, shownFirst);
        assertEquals(1, shownSecond);
    }

    /** With a second topic's list opened over it, the first list's post button still posts into the first topic. */
    @Test public void theFirstListPostsIntoItsOwnTopicWithASecondOpen() throws Exception {
        login("shadow-two-posts");
        long night = StubSeed.topic("night shift");
        long snow = StubSeed.topic("snow day");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.showShadowList(host, String.valueOf(night));
        ActivityController<ShadowListActivity> first = Robolectric.buildActivity(ShadowListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        WhisperRouter.INSTANCE.showShadowList(host, String.valueOf(snow));
        ActivityController<ShadowListActivity> second = Robolectric.buildActivity(ShadowListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();

        ((TitleBar) first.get().findViewById(R.id.titleBar)).getRightView().performClick();
        // The intent is taken from the first screen's shadow, so it is the one started by that
        // screen's button even though the second screen was opened after it.
        Intent submit = Shadows.shadowOf(first.get()).getNextStartedActivity();
        second.pause().stop().destroy();
        first.pause().stop().destroy();
        assertEquals(night, submit.getIntExtra("mind_type", 0));
    }

    /** A tapped tag (WhisperRouter.showStagWhisper, as the hot-tag list calls it) opens the tag page on that tag. */
    @Test public void aTappedTagOpensItsPage() throws Exception {
        login("tag-reader");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhisperRouter.INSTANCE.showStagWhisper(host, "night owl", 3);
        ActivityController<RelateActivity> screen = Robolectric.buildActivity(RelateActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        String shown = ((TextView) screen.get().findViewById(R.id.stag_name)).getText().toString();
        screen.pause().stop().destroy();
        assertEquals("night owl", shown);
    }

    /**
     * Returns the first RecyclerView found depth-first under v, or null. This assumes each
     * screen's list is the first RecyclerView in its tree.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
