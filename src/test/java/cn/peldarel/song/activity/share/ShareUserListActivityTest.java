package cn.peldarel.song.activity.share;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.loaded;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.portrait;
import static cn.peldarel.baobao.AccountTests.pollFor;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.chat.ChatTests.chatFromList;
import static cn.peldarel.baobao.chat.ChatTests.chatWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.router.SongRouter;
import cn.peldarel.baobao.song.dialog.RxCommonShare;
import cn.peldarel.baobao.song.service.SongService;
import cn.peldarel.oauth.bean.ShareItem;
import cn.peldarel.song.activity.record.PostViewModel;
import cn.peldarel.song.activity.record.song.SongPreviewPresenter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * A singer shares her song with a chat partner. The song's share dialog lists her recent
 * chats, each with the partner's portrait and name (with more than six, its to_share_list entry opens
 * them all in the share list, SongRouter.shareSong, route /song/shareList); its cancel shares nothing;
 * tapping the partner sends the song to him (im/invite) and closes the dialog with a result; he gets it
 * through the app's message polling (im/getmsg) as a share message (type 101), shown as the song's card in
 * his chat with her.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareUserListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aSharedSongReachesTheChatPartner() throws Exception {
        // he has a name and sets a portrait; she signs in as LoginActivity does, with a name: the chat tab's first
        // load reads the chats back from the database, which keeps only those whose partner has a name
        // (ChatDao.queryAll, ChatData.isValid)
        String bob = ChatTests.login("share-bob");
        portrait();
        String alice = ChatTests.login("share-alice");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        chatFromList(host, bob).pause().stop().destroy();
        WhisperData song = postSong(host, StubSeed.songToSing(41, "Lemon Tree", "Ann"));

        // the song's share sheet (as its card's share button opens it): its cancel closes it, sharing nothing
        List<Object> results = new ArrayList<>();
        android.app.Dialog dialog = sheet(host, song, results);
        View cancel = dialog.findViewById(cn.peldarel.adk.R.id.close);
        assertEquals(List.of(host.getString(cn.peldarel.adk.R.string.cancel)), ShownWords.on(cancel));
        cancel.performClick();
        assertFalse(dialog.isShowing());
        // opened again, it lists her recent chats, the partner's portrait beside his name; a tap on him sends
        // him the song (im/invite) and closes the sheet
        dialog = sheet(host, song, results);
        RecyclerView chats = dialog.findViewById(cn.peldarel.adk.R.id.recycler_view);
        waitFor(() -> chats.getChildCount() > 0);
        loaded(chats.getChildAt(0).findViewById(cn.peldarel.adk.R.id.portrait));
        assertEquals(List.of("share-bob"), ShownWords.on(chats.getChildAt(0)));
        assertTrue(results.isEmpty());
        chats.getChildAt(0).performClick();
        waitFor(() -> !results.isEmpty());
        assertFalse(dialog.isShowing());

        ChatTests.login("share-bob");
        pollFor(() -> chatWith(alice) != null);
        List<MsgData> got = chatWith(alice).msg;
        assertEquals(101, got.get(got.size() - 1).mType);
        // his chat with her shows the song's card
        ArrayList<View> card = new ArrayList<>();
        ChatTests.list(ChatTests.open(host, chatWith(alice)).get())
                .findViewsWithText(card, "Lemon Tree 这首歌真好听...", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, card.size());
        // his chat list (the main page's chat tab) tells the shared song in words, as its card does
        assertEquals("Lemon Tree 这首歌真好听...", ChatTests.listLine(host, alice));
    }

    /**
     * Into a chat begun here: Ann wrote to Bea first; the song Bea shares (im/invite, as the share
     * dialog sends it) comes by the poll into that chat, and Ann's chat list names Bea beside it.
     */
    @Test public void aSongSharedIntoAChatBegunHereNamesItsSender() throws Exception {
        String bea = ChatTests.login("share-bea");
        String ann = ChatTests.login("share-ann");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        chatFromList(host, bea).pause().stop().destroy();
        login("share-bea"); // on her own phone: Ann's chats here stay as they are
        WhisperData song = postSong(host, StubSeed.songToSing(41, "Lemon Tree", "Ann"));
        await(service(SongService.class).invite(ann, song.wId, null, 101, "", "", "", null).test());
        login("share-ann");
        pollFor(() -> chatWith(bea) != null && ChatTests.last(chatWith(bea)).mType == 101);
        assertEquals("share-bea", ChatTests.listRow(host, bea).chatName.getText().toString());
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
        WhisperData song = postSong(host, 7);
        await(service(SongService.class).delete(song.wId).test());

        WhisperData shared = new WhisperData();
        shared.wId = song.wId;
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

    /** The song's share sheet, as its card's share button opens it; what it answers goes to results. */
    private static android.app.Dialog sheet(BaseActivity host, WhisperData song, List<Object> results) {
        RxCommonShare.INSTANCE.createShareObservable(host, new ShareItem(song.getShareInfo().getH5Url(),
                song.getShareInfo().getTitle(), song.getShareInfo().getContent(), song.getShareInfo().getImgUrl(), null),
                song, 0).subscribe(results::add);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** A 6 s recording posted as the record screen's preview posts it (s/upvoice, v/add). */
    private static WhisperData postSong(BaseActivity host, long sId) throws Exception {
        File voice = File.createTempFile("song", ".aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(voice).toString()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        PostViewModel post = new PostViewModel();
        post.setFile(voice);
        post.setSongInfo(new SongInfo(sId, "song", "singer", "line one", "line two", new ArrayList<>(), 0, true,
                0, 0, 0, null, null, 0, "", "", 0));
        WhisperData song = await(new SongPreviewPresenter(host, post).onComplete(0).test()).getWhisper();
        Shadows.shadowOf(host).getNextStartedActivity(); // the song's page, which opens once it is posted
        return song;
    }
}
