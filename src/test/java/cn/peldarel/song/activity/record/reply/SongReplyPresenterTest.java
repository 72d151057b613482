package cn.peldarel.song.activity.record.reply;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.baobao.song.ItemSongCommonModel;
import cn.peldarel.baobao.song.service.SongService;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.activity.record.song.SongPreviewPresenter;
import cn.peldarel.song.bean.SongPost;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;
import io.reactivex.observers.TestObserver;
import kotlin.Unit;

/**
 * A song is answered with a sung reply. The reply screen's presenter takes the recording
 * (s/upvoice) and posts it as a reply to the song (v/reply); the singer then finds it among the
 * replies others sang to her songs (song/otherreplies), as her reply history lists them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SongReplyPresenterTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aSungReplyReachesTheSinger() throws Exception {
        login("reply-gina");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = postSong(host);
        String hal = login("reply-hal").getUId();

        SongPost reply = new SongPost(null, recording(6000), null, 0, song, 0, 0.5f, null);
        WhisperData sung = await(new SongReplyPresenter(host, 0).submit(reply).test()).getWhisper();

        login("reply-gina");
        List<WhisperData> got = await(service(SongService.class).getOtherReplies().test()).getWhisperList().getList();
        assertEquals(1, got.size());
        assertEquals(sung.wId, got.get(0).wId);
        assertEquals(hal, got.get(0).user.userBase.uId);
    }

    /** A take under 4 s is refused before anything is uploaded: the singer gets no reply. */
    @Test public void aTooShortReplyIsNotPosted() throws Exception {
        login("reply-ivy");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = postSong(host);
        login("reply-jon");

        SongPost reply = new SongPost(null, recording(3999), null, 0, song, 0, 0.5f, null);
        TestObserver<?> sent = new SongReplyPresenter(host, 0).submit(reply).test();
        waitFor(() -> sent.errorCount() > 0 || sent.valueCount() > 0);
        sent.assertError(IllegalStateException.class);

        login("reply-ivy");
        assertTrue(await(service(SongService.class).getOtherReplies().test()).getWhisperList().getList().isEmpty());
    }

    /**
     * A singer cannot answer her own song: the reply action tells her so and goes no further,
     * while for another user the same song goes on to the reply screen (/song/reply).
     */
    @Test public void aSingerCannotAnswerHerOwnSong() throws Exception {
        login("reply-kim");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WhisperData song = postSong(host);
        List<Boolean> replied = new ArrayList<>();
        ItemSongCommonModel.INSTANCE.reply(host, song, 0, () -> {
            replied.add(true);
            return Unit.INSTANCE;
        });
        assertTrue(replied.isEmpty());
        assertEquals(host.getString(cn.peldarel.adk.R.string.cannot_reply_self), ShadowToast.getTextOfLatestToast());

        login("reply-lee");
        WhisperData seen = await(service(WhisperService.class).getSingleWhisper(song.wId).test()).getWhisper();
        ItemSongCommonModel.INSTANCE.reply(host, seen, 0, () -> {
            replied.add(true);
            return Unit.INSTANCE;
        });
        assertEquals(1, replied.size());
    }

    /** A recording as the recorder leaves it, ms long as the player reads it. */
    public static File recording(int ms) throws Exception {
        File voice = File.createTempFile("take", ".aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(voice).toString()),
                new ShadowMediaPlayer.MediaInfo(ms, 0));
        return voice;
    }

    /** The song being answered, posted as the record screen's preview posts it (s/upvoice, v/add). */
    static WhisperData postSong(BaseActivity host) throws Exception {
        PostViewModel post = new PostViewModel();
        post.setFile(recording(6000));
        post.setSongInfo(new SongInfo(7L, "song", "singer", "line one", "line two", new ArrayList<>(), 0, true,
                0, 0, 0, null, null, 0, "", "", 0));
        WhisperData song = await(new SongPreviewPresenter(host, post).onComplete(0).test()).getWhisper();
        Shadows.shadowOf(host).getNextStartedActivity(); // the song's page, which opens once it is posted
        return song;
    }
}
