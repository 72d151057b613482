/*
 * Checks the submit queue against a local stub server. Whispers are queued as the submit screen
 * hands them over, and the latest feed is polled until they appear. One test stops the server so
 * the first upload fails, then restarts it and expects both whispers once another is queued.
 * Another test sets the certification flag on the fetched config and certificate data on the
 * account, then sends from SubmitActivity. The private helpers log in by one-tap, block on Rx test
 * observers, and poll in a bounded sleep-and-idle loop, because the main looper runs in paused
 * mode.
 */
package cn.peldarel.baobao.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.CertInfo;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.WhisperTests;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;
import io.reactivex.observers.TestObserver;

/**
 * A whisper handed to the submit queue, as the submit screen hands it over, uploads its
 * picture (s/uppic), is posted (s/whisper) and is then the newest in the latest feed (f/latest).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SubmitQueueTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    /**
     * The feed is empty at the start of this test because the other test swaps in a fresh server
     * when it ends.
     */
    @Test public void aQueuedWhisperIsPostedWithItsPicture() throws Exception {
        login("queue-poster");
        WhisperData post = new WhisperData();
        post.content = "rain on the window";
        // The picture is an in-memory 64x64 bitmap, so the queue must upload it before the whisper
        // can be posted.
        post.fakePic = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        SubmitQueue.getInstance().enqueue(post);

        WhisperService feed = RetrofitClient.INSTANCE.getRetrofit().create(WhisperService.class);
        // The first element of the feed is taken as the newest, so this waits only for the feed to
        // be non-empty.
        waitFor(() -> !latest(feed).isEmpty());
        WhisperData newest = latest(feed).get(0);
        assertEquals("rain on the window", newest.content);
        // pic_key is read back from the object that was enqueued. The upload must have written a
        // non-empty key onto it, and the posted whisper must carry the same key.
        assertFalse(post.pic_key.isEmpty());
        assertEquals(post.pic_key, newest.pic_key);
    }

    @Test public void aWhisperWhoseUploadFailedIsPostedWithTheNextOne() throws Exception {
        login("queue-offline");
        // The server is stopped before enqueueing, so both the upload and the post of this whisper
        // cannot reach it.
        StubServer.stop();
        WhisperData offline = new WhisperData();
        offline.content = "written in a tunnel";
        offline.fakePic = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        SubmitQueue.getInstance().enqueue(offline);
        // 80 rounds of 25 ms give the failed attempt about two seconds of real time, with
        // main-looper turns in between, before the server comes back.
        for (int i = 0; i < 80; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        StubServer.start();
        // The restarted server is a fresh one, so the login is repeated before the next whisper is
        // queued.
        login("queue-offline");
        WhisperData next = new WhisperData();
        next.content = "back above ground";
        next.fakePic = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        SubmitQueue.getInstance().enqueue(next);

        WhisperService feed = RetrofitClient.INSTANCE.getRetrofit().create(WhisperService.class);
        try {
            // Passes only when the feed holds whispers with both texts, the offline one included.
            waitFor(() -> latest(feed).stream().filter(w -> offline.content.equals(w.content)
                    || next.content.equals(w.content)).count() == 2);
        } finally {
            // A fresh server, so the other test finds an empty feed.
            StubServer.stop();
            // Stopping and restarting here leaves a fresh server even if the wait above failed.
            StubServer.start();
        }
    }

    /**
     * Where the config asks for a certified phone before posting (sys/syncext's bolCertificateCommit), the
     * submit screen's "send" hands over the whisper of a user whose phone is certified (status 1; 100 and 2
     * are still to certify) and closes, opening no certification screen.
     */
    @Test public void aCertifiedUsersWhisperIsSentWhereTheConfigAsksForCertification() throws Exception {
        // A user is set up through WhisperTests.person with the arguments shown.
        WhisperTests.person("13900000191", "Poster", "2");
        // The synced config is fetched first, and bolCertificateCommit is set to 1 on the object
        // that fetch returns.
        AccountTests.await(StategyManager.getInstance().fetchSyncext().test()).conf.bolCertificateCommit = 1;
        CertInfo none = new CertInfo(100, "", "");
        // Every certificate slot has status 100 except the fifth, which has status 1; the test
        // expects this to count as a certified phone.
        BBAccountMananger.getInstance().setCertData(new CertData(none, none, none, none, new CertInfo(1, "", ""), none));
        SubmitActivity post = Robolectric.buildActivity(SubmitActivity.class).create().start().resume().get();
        TitleBar bar = post.findViewById(R.id.title_bar);
        ((EditText) post.findViewById(R.id.edit_text)).setText("a line to send");
        // The right title-bar text becomes the send string only after the editor is clicked, so
        // the test waits for that before clicking send.
        post.findViewById(R.id.submit_editor).performClick();
        waitFor(() -> post.getString(R.string.send).contentEquals(bar.getRightTextView().getText()));

        bar.getRightView().performClick();
        // The screen finishing with no next started activity shows that the whisper was handed
        // over and no certification screen was opened.
        assertTrue(post.isFinishing());
        assertEquals(null, Shadows.shadowOf(post).getNextStartedActivity());
    }

    private static List<WhisperData> latest(WhisperService feed) {
        try {
            // Requests the latest feed with no parameters. The checked InterruptedException is
            // rethrown as AssertionError so this can be called inside the BooleanSupplier lambdas.
            return await(feed.getWhisperFlow(new HashMap<>()).test()).getWhisperList().getWhisper();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in by one-tap (sys/login type 28) and keeps the profile, as the login screens do. */
    private static void login(String token) throws Exception {
        UserService users = RetrofitClient.INSTANCE.getRetrofit().create(UserService.class);
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        // sysLogin sends type 28 with the token as accessToken. Its uid is then used to fetch the
        // profile.
        LoginData login = await(users.sysLogin(params).test());
        BBAccount.INSTANCE.setNewUid(login.getUId());
        BBAccount.INSTANCE.setUser(await(users.userProfile(login.getUId()).test()).getUser());
        // Runs any main-thread work posted while the account was being set, before the caller
        // continues.
        ShadowLooper.idleMainLooper();
    }

    private static <T> T await(TestObserver<T> observer) throws InterruptedException {
        // Waits for either a value or an error. An error then fails the test through
        // assertNoErrors, and otherwise the first value is returned. If neither arrives, waitFor's
        // own assertion fails first.
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds. The condition is checked before each
        // sleep, so a condition that is already true returns at once. After 200 misses, the final
        // assertTrue evaluates it once more and fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
