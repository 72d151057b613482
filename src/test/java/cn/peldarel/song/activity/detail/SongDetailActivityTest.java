package cn.peldarel.song.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.adk.data.song.WhisperResponseData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.SongRouter;
import cn.peldarel.baobao.song.service.SongService;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.activity.record.song.SongPreviewPresenter;
import cn.peldarel.song.fragment.comment.CommentListFragment;
import cn.peldarel.song.fragment.comment.InputActivity;
import cn.peldarel.stubserver.StubServer;
import io.reactivex.observers.TestObserver;

/**
 * A recorded song is posted through the record screen's presenter (s/upvoice, then
 * v/add), shows in the singer's list (song/list) and on its detail page (song/detail, with the song's
 * name and singer apart, and its like with its word), and takes a comment typed in the comment input (r/add) that its comment list then
 * shows (r/list).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SongDetailActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void postedSongOpensAndTakesAComment() throws Exception {
        login("song-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // The recording the record screen leaves behind: 6 s long as the player reads it.
        File voice = File.createTempFile("song", ".aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(voice).toString()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        PostViewModel post = new PostViewModel();
        post.setFile(voice);
        // the first song of the server's library
        post.setSongInfo(new SongInfo(1L, "Over the Rainbow", "Judy", "line one", "line two", new ArrayList<>(), 0, true,
                0, 0, 0, null, null, 0, "", "", 0));
        WhisperResponseData posted = await(new SongPreviewPresenter(host, post).onComplete(0).test());
        WhisperData song = posted.getWhisper();
        assertTrue(song.getVoiceUrl(), song.wId > 0 && !song.getVoiceUrl().isEmpty());

        WhisperListData mine = await(RetrofitClient.INSTANCE.getRetrofit().create(SongService.class).getSongList().test());
        assertEquals(song.wId, mine.getWhisperList().getList().get(0).wId);

        Shadows.shadowOf(host).getNextStartedActivity(); // the song's page, which opens once it is posted
        // Its page, opened as a chat's song reply opens it: with the comment list shown at once.
        SongRouter.INSTANCE.openWhisper(host, song, true);
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<SongDetailActivity> screen = Robolectric.buildActivity(SongDetailActivity.class, open).setup();
        SongDetailActivity detail = screen.get();
        Shadows.shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(400));
        CommentListFragment comments = (CommentListFragment) waitForComments(detail);
        assertEquals(song.wId, comments.mWId);
        // The page shows the song's name and singer apart on its card, and its like with its word,
        // which likes the song (s/baobao) and then shows the count beside the word.
        assertTrue(ShownWords.on(detail.findViewById(R.id.song_card)).contains("Over the Rainbow Judy"));
        View like = detail.findViewById(R.id.btn_zan);
        String word = detail.getString(R.string.like);
        assertEquals(List.of(word), ShownWords.on(like));
        like.performClick();
        SongService songs = RetrofitClient.INSTANCE.getRetrofit().create(SongService.class);
        waitFor(() -> baobaoNum(songs, song.wId) == 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(List.of(word, "1"), ShownWords.on(like));

        // Tapping the draft line opens the input; its send hands the text back to the list.
        comments.requireView().findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        Intent inputIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        InputActivity input = Robolectric.buildActivity(InputActivity.class, inputIntent).setup().get();
        ((TextView) input.findViewById(R.id.content)).setText("sung well");
        input.findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(input).getResultCode());
        Shadows.shadowOf(detail).receiveResult(inputIntent, Activity.RESULT_OK, Shadows.shadowOf(input).getResultIntent());

        View list = comments.requireView().findViewById(R.id.list);
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return texts(list).stream().anyMatch(t -> t.contains("sung well"));
        });
        screen.pause().stop().destroy();
    }

    /**
     * A song with several covers (a take of 5 s or more may carry two): both pictures are uploaded
     * (s/uppic) and the song is posted with their keys (v/add), and its card's covers (picUrls)
     * are both of them, in the order picked.
     */
    @Test public void aSongPostedWithTwoCoversShowsBoth() throws Exception {
        login("song-two-covers");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        File voice = File.createTempFile("song", ".aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(voice).toString()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        PostViewModel post = new PostViewModel();
        post.setFile(voice);
        post.setSongInfo(new SongInfo(7L, "song", "singer", "line one", "line two", new ArrayList<>(), 0, true,
                0, 0, 0, null, null, 0, "", "", 0));
        List<PhotoWallItemData> covers = new ArrayList<>();
        for (String name : new String[]{"first", "second"}) {
            File png = File.createTempFile(name, ".png");
            Files.write(png.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
            PhotoWallItemData cover = new PhotoWallItemData();
            cover.setLocalPath(png.getAbsolutePath());
            covers.add(cover);
        }
        post.setImageList(covers);

        WhisperData song = await(new SongPreviewPresenter(host, post).onComplete(0).test()).getWhisper();
        WhisperData shown = await(RetrofitClient.INSTANCE.getRetrofit().create(SongService.class).getWhisperDetail(song.wId).test()).getWhisper();
        assertEquals(2, shown.getPicUrls().size());
        assertEquals(shown.getPicUrls().get(0).getPhotoUrl(), shown.getShowPicUrl());
        assertTrue(!shown.getPicUrls().get(0).getPhotoUrl().equals(shown.getPicUrls().get(1).getPhotoUrl()));
    }

    /** A song's page that is recreated, as on a rotation, keeps one detail in its container. */
    @Test public void aRecreatedSongPageKeepsOneDetail() throws Exception {
        login("song-turned");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        File voice = File.createTempFile("song", ".aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(voice).toString()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        PostViewModel post = new PostViewModel();
        post.setFile(voice);
        post.setSongInfo(new SongInfo(7L, "song", "singer", "line one", "line two", new ArrayList<>(), 0, true,
                0, 0, 0, null, null, 0, "", "", 0));
        WhisperData song = await(new SongPreviewPresenter(host, post).onComplete(0).test()).getWhisper();
        Shadows.shadowOf(host).getNextStartedActivity(); // the song's page, which opens once it is posted

        SongRouter.INSTANCE.openWhisper(host, song, false);
        ActivityController<SongDetailActivity> screen = Robolectric.buildActivity(SongDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SongDetailFragment).count());
        screen.pause().stop().destroy();
    }

    private static int baobaoNum(SongService songs, long wId) {
        try {
            return await(songs.getWhisperDetail(wId).test()).getWhisper().baobaoNum;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment waitForComments(SongDetailActivity detail) throws InterruptedException {
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentListFragment));
        return detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentListFragment).findFirst().get();
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    private static void login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        String uId = await(RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        ShadowLooper.idleMainLooper();
    }

    private static <T> T await(TestObserver<T> observer) throws InterruptedException {
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        T value = observer.values().get(0);
        assertNotNull(value);
        return value;
    }

    /** Lets the server answer on its threads while the main looper runs what comes back. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
