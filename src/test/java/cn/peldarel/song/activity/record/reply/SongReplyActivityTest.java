/*
 * Exercises sung replies under Robolectric against the stub server, switching accounts with
 * AccountTests.login so that one account posts a song through SongReplyPresenterTest.postSong and
 * another replies to it. The first test goes through the screens: song page, chorus button, then
 * SongReplyActivity's record and complete fragments, whose submit posts the take. The other tests
 * submit replies straight through SongReplyPresenter and then drive ReplyHistoryActivity, whose
 * two SongReplyListFragment pages are index 0 for the account's own replies and index 1 for
 * replies sung to its songs. Results are checked on the adapters and again through SongService,
 * and with the looper paused, queued work runs only when a test idles or waits.
 */
package cn.peldarel.song.activity.record.reply;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.song.WDescVoice;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.base.util.Location;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.router.SongRouter;
import cn.peldarel.baobao.song.service.SongService;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.detail.SongDetailActivity;
import cn.peldarel.song.activity.history.ReplyHistoryActivity;
import cn.peldarel.song.activity.history.SongReplyListFragment;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.bean.SongPost;
import cn.peldarel.song.databinding.FragmentSongReplyRecordBinding;
import cn.peldarel.song.databinding.FragmentSongReplyRecordCompleteBinding;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;

/**
 * A sung reply from a song's page, as a chat's song card opens it: its chorus button (with its word) opens
 * the reply screen (/song/reply), which records a take from its record button (with its word), shows
 * it on the complete page, and its submit posts it (s/upvoice, v/reply), so the singer finds it among
 * the replies sung to her songs (song/otherreplies) and in her reply history.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SongReplyActivityTest {
    /**
     * The server is shared by every test in the class, so each test uses login names of its own to
     * keep its songs and replies apart.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aReplyRecordedOnTheScreenReachesTheSinger() throws Exception {
        login("screen-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // postSong runs under the singer's login. The answerer logs in afterwards, so every call
        // after this one is made as the answerer.
        WhisperData song = SongReplyPresenterTest.postSong(host);
        String answerer = login("screen-answerer").getUId();
        // The song is fetched again as the answerer sees it, and that copy is the one the page is
        // opened with.
        WhisperData seen = await(service(WhisperService.class).getSingleWhisper(song.wId).test()).getWhisper();

        // The true flag opens the page the way a chat's song card does.
        SongRouter.INSTANCE.openWhisper(host, seen, true);
        SongDetailActivity page = Robolectric.buildActivity(SongDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // Advances 400 ms of main-looper time so that work the page posts with a delay has run
        // before its buttons are read.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        View chorus = page.findViewById(R.id.btn_jiechang);
        assertEquals(List.of(page.getString(R.string.chorus)), ShownWords.on(chorus));
        chorus.performClick();
        Intent open = Shadows.shadowOf(page).getNextStartedActivity();
        // Both permissions are granted before SongReplyActivity is built, so any permission check
        // it makes at creation or when recording starts finds them granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SongReplyActivity screen = Robolectric.buildActivity(SongReplyActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        FragmentSongReplyRecordBinding record = DataBindingUtil.getBinding(fragment(screen, SongReplyRecordFragment.class).requireView());
        assertEquals(List.of(screen.getString(R.string.record)), ShownWords.on(record.replyButtonLayout.buttonContainer));
        // The first click starts a take. The 600 ms idle lets the recording start and the take
        // file appear in PostViewModel.
        record.replyButtonLayout.buttonContainer.performClick();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // What the microphone leaves in the take's file: 6 s of sound as the player reads it.
        File take = ViewModelProviders.of(screen).get(PostViewModel.class).getFile();
        // The test writes the take's bytes itself and registers the file with ShadowMediaPlayer as
        // 6000 ms long, so the player reports a 6 s duration for it.
        Files.write(take.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(take).toString()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        // Six seconds of main-looper time pass before the second click stops the take, so the
        // screen's timing has reached the length the player will report.
        Shadows.shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(6));
        record.replyButtonLayout.buttonContainer.performClick();
        ShadowLooper.idleMainLooper();

        // Once the take is stopped, the complete fragment must be the visible one, and its submit
        // posts the reply.
        Fragment complete = fragment(screen, SongReplyRecordCompleteFragment.class);
        assertTrue(complete.isVisible());
        FragmentSongReplyRecordCompleteBinding done = DataBindingUtil.getBinding(complete.requireView());
        done.submitText.performClick();
        // The screen setting RESULT_OK is taken as the sign that submit has finished.
        waitFor(() -> Shadows.shadowOf(screen).getResultCode() == Activity.RESULT_OK);

        // Back as the singer, getOtherReplies must list exactly one reply, sung by the answerer's
        // uid.
        login("screen-singer");
        List<WhisperData> replies = await(service(SongService.class).getOtherReplies().test()).getWhisperList().getList();
        assertEquals(1, replies.size());
        assertEquals(answerer, replies.get(0).user.userBase.uId);

        // Her reply history: the second page lists the replies sung to her songs, a row each.
        ReplyHistoryActivity history = Robolectric.buildActivity(ReplyHistoryActivity.class).setup().get();
        // Page 1 of the history is the list of replies sung to her songs.
        RecyclerView others = historyList(history, 1);
        assertEquals(answerer, ((WhisperData) ((BaseQuickAdapter<?, ?>) others.getAdapter()).getData().get(0)).user.userBase.uId);
        // measure(0, 0) measures unspecified, and the fixed 1080x1920 layout then makes the
        // RecyclerView create row views, so the child count reflects rows actually shown.
        others.measure(0, 0);
        others.layout(0, 0, 1080, 1920);
        assertEquals(1, others.getChildCount());
    }

    /** In the history's delete mode, the replies ticked on a page are removed (song/delotherreplies). */
    @Test public void theTickedRepliesAreDeletedFromTheHistory() throws Exception {
        login("history-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = SongReplyPresenterTest.postSong(host);
        login("history-answerer");
        // The reply skips the screens. Only the 6000 ms recording and the song it answers are
        // filled in, and submit posts it through SongReplyPresenter.
        SongPost reply = new SongPost(null, SongReplyPresenterTest.recording(6000), null, 0, song, 0, 0.5f, null);
        await(new SongReplyPresenter(host, 0).submit(reply).test());

        login("history-singer");
        ReplyHistoryActivity history = Robolectric.buildActivity(ReplyHistoryActivity.class).setup().get();
        RecyclerView others = historyList(history, 1);
        // The pager is moved to page 1 so that delete mode, the tick and the delete act on the
        // replies sung to her.
        history.mBinding.viewPager.setCurrentItem(1);
        history.mBinding.actionText.performClick();
        history.mBinding.checkBox.setChecked(true);
        history.mBinding.deleteButton.performClick();
        // The delete asks for confirmation in a dialog whose ok button comes from the base
        // module's resources.
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        // The adapter emptying shows the screen's side. The server's list being empty afterwards
        // shows the delete reached song/delotherreplies.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) others.getAdapter()).getData().isEmpty());
        assertTrue(await(service(SongService.class).getOtherReplies().test()).getWhisperList().getList().isEmpty());
    }

    /**
     * The first page of the history lists her own replies; scrolled to its end, it goes on with
     * the next of her own (song/myreplies paged by offset).
     */
    @Test public void herOwnRepliesPageOnInTheHistory() throws Exception {
        login("paging-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = SongReplyPresenterTest.postSong(host);
        String answerer = login("paging-answerer").getUId();
        // Twenty-one replies are posted, one more than the 20 the first page is asserted to hold,
        // so exactly one is left for the next page.
        for (int i = 0; i < 21; i++) {
            SongPost reply = new SongPost(null, SongReplyPresenterTest.recording(6000), null, 0, song, 0, 0.5f, null);
            await(new SongReplyPresenter(host, 0).submit(reply).test());
        }

        ReplyHistoryActivity history = Robolectric.buildActivity(ReplyHistoryActivity.class).setup().get();
        RecyclerView mine = historyList(history, 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData();
        assertEquals(20, rows.size());
        // An exact 40000-pixel height lays out all 20 rows at once, bringing the end of the list
        // into view. The layout is repeated on each poll until the next page has added rows.
        waitFor(() -> {
            mine.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(40000, android.view.View.MeasureSpec.EXACTLY));
            mine.layout(0, 0, 1080, 40000);
            return rows.size() > 20;
        });
        // Exactly 21 rows means the next page, fetched at offset 20, brought the one remaining
        // reply and nothing twice. Every row must be the answerer's.
        assertEquals(21, rows.size());
        for (Object row : rows) {
            assertEquals(answerer, ((WhisperData) row).user.userBase.uId);
        }
    }

    /**
     * A sung reply comes with its share card (shareInfo), so its share button in the reply history
     * opens the share dialog (with its entry to the chat list).
     */
    @Test public void aReplysShareButtonInTheHistoryOpensTheShareDialog() throws Exception {
        login("share-history-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = SongReplyPresenterTest.postSong(host);
        login("share-history-answerer");
        SongPost reply = new SongPost(null, SongReplyPresenterTest.recording(6000), null, 0, song, 0, 0.5f, null);
        await(new SongReplyPresenter(host, 0).submit(reply).test());

        ReplyHistoryActivity history = Robolectric.buildActivity(ReplyHistoryActivity.class).setup().get();
        RecyclerView mine = historyList(history, 0);
        // The rows are laid out so that getChildAt(0) returns a bound row whose share button can
        // be clicked.
        mine.measure(0, 0);
        mine.layout(0, 0, 1080, 1920);
        mine.getChildAt(0).findViewById(cn.peldarel.song.R.id.share).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // The test passes only if a dialog is showing and it holds the share-list entry from the
        // adk module.
        assertTrue(shown != null && shown.isShowing() && shown.findViewById(cn.peldarel.adk.R.id.to_share_list) != null);
    }

    /**
     * Saving a reply as a video (the history's download button, SongRouter.download, /song/download):
     * the song and the reply play in turn over the song's cover; the voices are fetched, and the
     * file is written with the reply's sound and the video track, and named among the phone's videos.
     */
    @Test public void aReplyInTheHistoryIsSavedAsAVideo() throws Exception {
        login("video-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = SongReplyPresenterTest.postSong(host);
        login("video-answerer");
        SongPost reply = new SongPost(null, SongReplyPresenterTest.recording(6000), null, 0, song, 0, 0.5f, null);
        await(new SongReplyPresenter(host, 0).submit(reply).test());

        ReplyHistoryActivity history = Robolectric.buildActivity(ReplyHistoryActivity.class).setup().get();
        RecyclerView mine = historyList(history, 0);
        WhisperData sung = (WhisperData) ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().get(0);
        // The reply's description must carry two audio entries, the song's and the reply's, which
        // the video plays in turn.
        assertEquals(2, sung.getWDesc().getAudio().size());
        // What the phone's media parser reads from the clips the video's sound is made of.
        List<File> clips = new ArrayList<>();
        for (WDescVoice voice : sung.getWDesc().getAudio()) {
            clips.add(BBFile.INSTANCE.prepareFile("temp_" + voice.getUrl().hashCode() + ".aac", Location.CACHE));
        }
        clips.add(BBFile.INSTANCE.prepareFile("temp_empty.aac", Location.CACHE));
        clips.add(BBFile.INSTANCE.prepareFile("temp_baobao.aac", Location.CACHE));
        for (File clip : clips) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(clip)),
                    MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        }
        // Read and write storage permissions are granted so that fetching the clips and writing
        // into the video directory are not refused.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        mine.measure(0, 0);
        mine.layout(0, 0, 1080, 1920);
        mine.getChildAt(0).findViewById(cn.peldarel.song.R.id.down).performClick();
        // Polls up to 1200 rounds of 25 ms, about 30 seconds, until the expected toast appears,
        // running the main looper each round.
        for (int i = 0; i < 1200 && !"下载成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // Exactly one non-empty .mp4 must be in the video directory. If the directory does not
        // exist, listFiles returns null and the length check fails with an exception.
        File[] videos = new File(BBFile.INSTANCE.getVideoDir()).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertTrue(videos[0].length() > 0);
    }

    /**
     * Returns the RecyclerView of the given history page, indexing the fragment manager's list on
     * the assumption that it follows the pager's order. It idles first so the fragments are
     * attached, then waits until the adapter has data, so it fails on a page with no rows.
     */
    private static RecyclerView historyList(ReplyHistoryActivity history, int page) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        SongReplyListFragment list = (SongReplyListFragment) history.getSupportFragmentManager().getFragments().get(page);
        RecyclerView view = list.binding.recyclerView;
        waitFor(() -> !((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().isEmpty());
        return view;
    }

    /**
     * Returns the first attached fragment of the given type. get() throws NoSuchElementException
     * if there is none.
     */
    private static Fragment fragment(SongReplyActivity screen, Class<?> type) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
