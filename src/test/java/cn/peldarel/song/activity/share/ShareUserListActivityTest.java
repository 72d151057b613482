package cn.peldarel.song.activity.share;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.chat.ChatTests.chatFromList;
import static cn.peldarel.baobao.chat.ChatTests.chatWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.net.Uri;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.OldWhisperData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.router.SongRouter;
import cn.peldarel.baobao.song.service.SongService;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.activity.record.song.SongPreviewPresenter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 32: a singer shares her song with a chat partner. The share list opens as the share dialog
 * opens it (SongRouter.shareSong, route /song/shareList) with her chats; tapping the partner sends
 * the song to him (im/invite) and closes the list with a result; he gets it through the app's
 * message polling (im/getmsg) as a share message (type 101) in his chat with her.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareUserListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aSharedSongReachesTheChatPartner() throws Exception {
        String bob = login("share-bob").getUId();
        String alice = login("share-alice").getUId();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        chatFromList(host, bob).pause().stop().destroy();
        WhisperData song = postSong(host);

        OldWhisperData shared = new OldWhisperData();
        shared.setWId(song.wId);
        SongRouter.INSTANCE.shareSong(host, shared);
        ActivityController<ShareUserListActivity> screen = Robolectric.buildActivity(ShareUserListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView list = screen.get().findViewById(cn.peldarel.song.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        waitFor(() -> Shadows.shadowOf(screen.get()).getResultCode() == Activity.RESULT_OK);
        screen.pause().stop().destroy();

        BBAccount.INSTANCE.setNewUid(login("share-bob").getUId());
        PollingManager.getInstance().requestImmediatePoll();
        waitFor(() -> chatWith(alice) != null);
        List<MsgData> got = chatWith(alice).msg;
        assertEquals(101, got.get(got.size() - 1).mType);
    }

    /**
     * A song removed before it is shared (s/delete) is refused by the server: the list shows the
     * server's message and stays open, with no result for the share dialog.
     */
    @Test public void aRemovedSongIsNotShared() throws Exception {
        String erin = login("share-erin").getUId();
        login("share-finn");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        chatFromList(host, erin).pause().stop().destroy();
        WhisperData song = postSong(host);
        await(service(SongService.class).delete(song.wId).test());

        OldWhisperData shared = new OldWhisperData();
        shared.setWId(song.wId);
        SongRouter.INSTANCE.shareSong(host, shared);
        ActivityController<ShareUserListActivity> screen = Robolectric.buildActivity(ShareUserListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView list = screen.get().findViewById(cn.peldarel.song.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("this post no longer exists", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    /** A 6 s recording posted as the record screen's preview posts it (s/upvoice, v/add). */
    private static WhisperData postSong(BaseActivity host) throws Exception {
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
        return song;
    }
}
