package cn.peldarel.baobao.song;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.peldarel.song.widget.HomeSongPlayerView;
import cn.peldarel.song.service.CommentService;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.activity.record.reply.SongReplyPresenterTest;
import cn.peldarel.song.activity.record.song.SongPreviewPresenter;
import cn.peldarel.song.fragment.comment.CommentListFragment;
import cn.peldarel.song.fragment.comment.InputActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.adk.data.song.SongTag;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.SongRouter;
import cn.peldarel.song.activity.tag.SongListActivity;
import cn.peldarel.song.fragment.HomeSongRecommendListFragment;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The home song page opens on its recommend tab, which lists a song another user sang
 * (song/recommend) under the singer's name; the songs of a tag (song/tagsongs) list the song to sing
 * with how many have sung it; picking from a tag's list marks the chosen song and returns the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeSongFragmentTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theRecommendTabAndATagListShowASungSong() throws Exception {
        long sId = StubSeed.songToSing(31, "Moon River", "Andy");
        StubSeed.sungSong("river singer", sId);
        AccountTests.login("sim-home-song");

        // No tab of the main page hosts the song page: it is put into an activity as a tab would be.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeSongFragment()).commitNow();
        View window = host.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(window, "river singer"));

        SongRouter.INSTANCE.openTag(host, new SongTag(31, "film songs", 0, 0, false, false), null, 1);
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        SongListActivity list = Robolectric.buildActivity(SongListActivity.class, open).setup().get();
        View listWindow = list.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(listWindow, "Moon River Andy") && shows(listWindow, "1人唱过"));
    }

    /**
     * The home song page with songs another singer posted (s/upvoice, v/add): both are rows of the song page with
     * their song's name and singer on their card, and a count of 0 shows as the button's word. A tap
     * on a card plays the song (the player stand-in); its comment button opens the song's comments,
     * where an empty comment is not sent and a typed one is (r/add).
     */
    @Test public void anotherSingersSongsShowPlayAndTakeAComment() throws Exception {
        long first = StubSeed.songToSing(34, "Moon River", "Andy");
        long second = StubSeed.songToSing(34, "Blue Sky", "Ann");
        AccountTests.login("sim-home-song-b");
        BaseActivity singer = Robolectric.buildActivity(BaseActivity.class).setup().get();
        long wId = 0;
        for (long sId : new long[]{first, second}) {
            PostViewModel post = new PostViewModel();
            post.setFile(SongReplyPresenterTest.recording(6000));
            post.setSongInfo(new SongInfo(sId, "", "", "", "", new ArrayList<>(), 0, true, 0, 0, 0, null, null, 0, "", "", 0));
            wId = AccountTests.await(new SongPreviewPresenter(singer, post).onComplete(0).test()).getWhisper().wId;
            Shadows.shadowOf(singer).getNextStartedActivity(); // the song's page, which opens once it is posted
        }

        AccountTests.login("sim-home-song-a");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeSongFragment page = new HomeSongFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AccountTests.waitFor(() -> page.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeSongRecommendListFragment && f.getView() != null));
        View recommend = page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeSongRecommendListFragment).findFirst().get().requireView();
        AccountTests.waitFor(() -> shows(recommend, "Moon River Andy") && shows(recommend, "Blue Sky Ann"));
        View row = find(recommend, RecyclerView.class).getChildAt(0);
        TextView share = row.findViewById(cn.peldarel.song.R.id.btn_share);
        assertEquals("", share.getText().toString());
        assertEquals("share", share.getHint().toString());

        HomeSongPlayerView player = row.findViewById(cn.peldarel.song.R.id.player_view);
        player.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // the audio player holds this row's song (its state comes from a timer of real time, and the
        // device's decoder is a stand-in that plays nothing)
        assertTrue(player.getMBinding().songCard.isTrackActive());

        row.findViewById(cn.peldarel.song.R.id.btn_reply).performClick();
        ShadowLooper.idleMainLooper();
        CommentListFragment comments = (CommentListFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentListFragment).findFirst().get();
        assertEquals(wId, comments.mWId);
        comments.requireView().findViewById(cn.peldarel.song.R.id.content).performClick();
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        InputActivity input = Robolectric.buildActivity(InputActivity.class, open).setup().get();
        input.findViewById(cn.peldarel.song.R.id.send).performClick();
        assertFalse(input.isFinishing());
        ((TextView) input.findViewById(cn.peldarel.song.R.id.content)).setText("lovely");
        input.findViewById(cn.peldarel.song.R.id.send).performClick();
        assertTrue(input.isFinishing());
        Shadows.shadowOf(host).receiveResult(open, Shadows.shadowOf(input).getResultCode(), Shadows.shadowOf(input).getResultIntent());
        long song = wId;
        AccountTests.waitFor(() -> comments(song).contains("lovely"));
    }

    /**
     * Picking a song from a tag's list (as the record page's tags open it): the song already chosen
     * starts selected, and the tapped one comes back to the opener as the result.
     */
    @Test public void aTagListMarksTheChosenSongAndReturnsTheTappedOne() throws Exception {
        long chosen = StubSeed.songToSing(32, "Blue Sky", "Ann");
        long other = StubSeed.songToSing(32, "Red Sun", "Bo");
        AccountTests.login("sim-home-song-pick");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<Object> picked = new ArrayList<>();
        SongInfo current = new SongInfo(chosen, "Blue Sky", "Ann", "", "", new ArrayList<>(), 0, false,
                0, 0, 0, null, null, 0, "", "", 0);
        SongRouter.INSTANCE.openTag(host, new SongTag(32, "sky songs", 0, 0, false, false), current, 0)
                .subscribe(r -> picked.add(r.getData()));

        Intent open = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        SongListActivity list = Robolectric.buildActivity(SongListActivity.class, open).setup().get();
        View window = list.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(window, "Red Sun Bo"));
        RecyclerView rows = find(window, RecyclerView.class);
        List<?> songs = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        assertTrue(((SongInfo) songs.get(0)).isSelected());
        assertFalse(((SongInfo) songs.get(1)).isSelected());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        Shadows.shadowOf(host).receiveResult(open, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertEquals(1, picked.size());
        assertEquals(other, ((SongInfo) picked.get(0)).getSId());
    }

    /**
     * The home page's sex filter (sent as the song lists' tab): picking women singers leaves only
     * their songs on the recommend tab.
     */
    @Test public void theSexFilterKeepsOnlyItsSingers() throws Exception {
        long sId = StubSeed.songToSing(33, "Yellow", "Cy");
        StubSeed.sungSong("he sings", sId, "1");
        StubSeed.sungSong("she sings", sId, "2");
        AccountTests.login("sim-home-song-filter");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeSongFragment page = new HomeSongFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View window = host.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(window, "he sings") && shows(window, "she sings"));
        View recommend = page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeSongRecommendListFragment).findFirst().get().requireView();
        assertTrue(shows(recommend, "he sings"));

        page.requireView().findViewById(cn.peldarel.baobao.R.id.filter).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.female).performClick();
        AccountTests.waitFor(() -> shows(recommend, "she sings") && !shows(recommend, "he sings"));
    }

    private static String comments(long wId) {
        try {
            return new com.google.gson.Gson().toJson(AccountTests.await(AccountTests.service(CommentService.class).getCommentList(wId, 0, 0, new java.util.HashMap<>()).test()));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return find(v, text);
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
