package cn.peldarel.song.activity.record.song;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.audioeffect.BBAudioEffect;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.adk.data.song.SongTag;
import cn.peldarel.baobao.search.SearchSongActivity;
import cn.peldarel.song.activity.tag.SongListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.launcher.PostDialog;
import cn.peldarel.baobao.song.service.SongService;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.constants.PostCode;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * Recording a song: the post dialog's song button opens the record screen (SongRouter.openSongPost,
 * /song/record), which offers the next song (splay/next); the take is recorded from the record button, a cover is picked from the
 * phone's gallery, and publishing uploads the picture (s/uppic) and the recording (s/upvoice) and posts the
 * song (v/add), which the singer's song list then holds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SongRecordActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aRecordedSongIsPublished() throws Exception {
        SongRecordActivity screen = openRecordScreen("record-singer");
        PostViewModel post = ViewModelProviders.of(screen).get(PostViewModel.class);
        // the first of the server's song library, its name and singer apart; the record button with its word
        assertEquals("Over the Rainbow", post.getSongInfo().getSongName());
        SongRecordFragment first = (SongRecordFragment) screen.getFragments().get(0);
        assertEquals(List.of("Over the Rainbow Judy"), ShownWords.on(first.binding.songRecordLayout.songNameView));
        assertEquals(List.of(screen.getString(R.string.record)), ShownWords.on(screen.findViewById(R.id.record_button)));

        record(screen, 6);
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        File take = post.getFile();
        Files.write(take.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(take).toString()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));

        // The cover: "from the phone's gallery" in the cover dialog, and the picker's answer.
        SongRecordCompleteFragment complete = (SongRecordCompleteFragment) screen.getFragments().get(1);
        complete.requireView().findViewById(R.id.next_step).performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(0).performClick();
        ArrayList<String> picked = new ArrayList<>(List.of(picture(screen)));
        complete.onActivityResult(PostCode.INSTANCE.getSecondCode(), Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        ShadowLooper.idleMainLooper();
        assertEquals(2, screen.binding.viewPager.getCurrentItem());

        screen.getFragments().get(2).requireView().findViewById(R.id.complete).performClick();
        waitFor(screen::isFinishing);
        // The toast that tells the singer is its string as written, with no unfilled placeholder.
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("%"));
        List<WhisperData> mine = await(service(SongService.class).getSongList().test()).getWhisperList().getWhisper();
        assertEquals(1, mine.size());
        assertEquals(6000, mine.get(0).getVoiceMsDuration());
        assertEquals(post.getSongInfo().getSId(), mine.get(0).getSId());
        assertTrue(mine.get(0).getPicUrl().contains("/media/"));
    }

    /** A take of 4 s or less is thrown away: the singer is told, stays on the record page and its file goes. */
    @Test public void aTooShortTakeIsThrownAway() throws Exception {
        SongRecordActivity screen = openRecordScreen("record-short");
        PostViewModel post = ViewModelProviders.of(screen).get(PostViewModel.class);

        record(screen, 3);
        assertEquals(screen.getString(R.string.voice_short_remind2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.binding.viewPager.getCurrentItem());
        assertEquals(null, post.getFile());
    }

    /** A take's filter renders at once (a short take): its file still reaches the take's player. */
    @Test @Config(shadows = InstantEffect.class)
    public void aQuickFilterRenderReachesThePlayer() throws Exception {
        SongRecordActivity screen = openRecordScreen("record-effect");
        PostViewModel post = ViewModelProviders.of(screen).get(PostViewModel.class);

        record(screen, 6);
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertNotNull(post.getFilterFile());
    }

    /**
     * The song library's tags: the record screen's tag row lists them (splay/topictag), and its title
     * opens the song search (MainRouter.selectSong), whose tag list (song/taglist) opens a tag's
     * songs to sing (song/tagsongs).
     */
    @Test public void theRecordScreenOffersTheLibrarysTags() throws Exception {
        SongRecordActivity screen = openRecordScreen("record-tags");
        SongRecordFragment record = (SongRecordFragment) screen.getFragments().get(0);
        RecyclerView row = record.binding.songRecordLayout.listView;
        waitFor(() -> row.getAdapter().getItemCount() == 2);
        assertEquals("Film songs", ((SongTag) ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData().get(0)).getTagName());

        record.binding.includeSongRecordTitle.titleView.performClick();
        SearchSongActivity search = Robolectric.buildActivity(SearchSongActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView tags = search.findViewById(cn.peldarel.baobao.R.id.list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) tags.getAdapter();
        waitFor(() -> rows.getData().stream().anyMatch(t -> t instanceof SongTag));
        int at = 0;
        while (!(rows.getData().get(at) instanceof SongTag && "Love songs".equals(((SongTag) rows.getData().get(at)).getTagName()))) {
            at++;
        }
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 40000);
        tags.findViewHolderForAdapterPosition(at + rows.getHeaderLayoutCount()).itemView.performClick();
        SongListActivity songs = Robolectric.buildActivity(SongListActivity.class,
                Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView list = songs.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("Yesterday", ((SongInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getSongName());
    }

    /** Opens the record screen as the post dialog's song button does, for a user with a bound phone. */
    private static SongRecordActivity openRecordScreen(String token) throws Exception {
        String uId = AccountTests.login(token).getUId();
        String tel = "138" + Math.abs(token.hashCode());
        StubSeed.phone(uId, tel);
        BBAccount.INSTANCE.doSync();
        waitFor(() -> BBAccount.INSTANCE.getUser() != null && tel.equals(BBAccount.INSTANCE.getUser().userBase.getCertPhoneNum()));

        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PostDialog dialog = PostDialog.newInstance();
        dialog.show(host.getSupportFragmentManager(), "post");
        ShadowLooper.idleMainLooper();
        dialog.mBinding.postSongButton.performClick();
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        SongRecordActivity screen = Robolectric.buildActivity(SongRecordActivity.class, opened).setup().get();
        PostViewModel post = ViewModelProviders.of(screen).get(PostViewModel.class);
        waitFor(() -> post.getSongInfo() != null);
        return screen;
    }

    /** Records for the given seconds with the record button (the microphone granted). */
    private static void record(SongRecordActivity screen, int seconds) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View button = screen.findViewById(R.id.record_button);
        button.performClick();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        assertFalse(screen.isFinishing());
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String picture(SongRecordActivity screen) throws Exception {
        File png = new File(screen.getCacheDir(), "cover.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        return png.getAbsolutePath();
    }

    /** The audio effect library, whose render ends before it returns. */
    @Implements(BBAudioEffect.class)
    public static class InstantEffect {
        @Implementation
        protected static int audioEffect(String[] inputFileArr, String outFile, int effectId, float[] contour,
                                         float zoomX, String bmpfile, float volume, int mainIndex) {
            BBAudioEffect.aueffectComplete(0);
            return 0;
        }
    }
}
