/*
 * Drives the circle posting screen under Robolectric against a local stub server that is started
 * once for the class. Each test logs in under its own account through AccountTests and opens the
 * poster from a bare BaseActivity host via CircleRouter.openPost. It then builds
 * PostCircleActivity from the intent the host was asked to start, fills in the screen, clicks
 * submit and waits for the screen to finish. Each test checks the outcome by reading the post back
 * through the server's services, so it tests what was stored and not only what the screen held.
 */
package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.CWhisperInfo;
import cn.peldarel.adk.data.Circle;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.service.CWhisperService;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.activity.WhoCanSeeActivity;
import cn.peldarel.circle.circle.databinding.PostCircleActivityBinding;
import cn.peldarel.circle.circle.send.PostCircleActivity;
import cn.peldarel.circle.circle.send.PostCircleMediaFragment;
import cn.peldarel.circle.circle.service.CircleService;
import cn.peldarel.circle.circle.service.UserService;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.stubserver.StubServer;

/**
 * Posting to the circle as the app opens it (CircleRouter.openPost, /circle/post): the
 * text typed on PostCircleActivity and a picked picture (s/uppic) are added (cw/add) and the new
 * post comes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PostCircleActivityTest {
    /**
     * The server runs for the whole class and all three tests share it, which is why each test
     * logs in under a name of its own.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aTypedPostIsAddedAndReturnedToTheCaller() throws Exception {
        AccountTests.login("circle-poster");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<BBResult<CWhisper>> results = new ArrayList<>();
        // The consumer only collects what the stream emits, and nothing arrives until the host is
        // handed the screen's result below, so results stays empty until then.
        CircleRouter.INSTANCE.openPost(host, null).subscribe(results::add);
        // Robolectric records started activities instead of launching them. The screen is built
        // from that recorded intent, so it carries whatever openPost put there, here no circle.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(host).getNextStartedActivityForResult();
        PostCircleActivity screen = Robolectric.buildActivity(PostCircleActivity.class, asked.intent).setup().get();

        // Data binding inflates the layout into the content frame, and its first child is the
        // bound root, so the binding object is recovered from it to reach the submit button.
        PostCircleActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Nothing typed, nothing attached: the send button stays off until there is text.
        assertFalse(binding.submitButton.isEnabled());
        ((EditText) screen.findViewById(R.id.content)).setText("first snow on the hill");
        // The button turns on right after setText with the looper still paused, so the check runs
        // as the text changes and needs no idling.
        assertTrue(binding.submitButton.isEnabled());
        // A picture picked into the hosted media pane is uploaded (s/uppic) before the post.
        File png = new File(screen.getCacheDir(), "hill.png");
        // The picture's bytes come from the Base64 string and are written into the screen's cache
        // directory, so the path handed to the media pane names a real file.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        ((PostCircleMediaFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container))
                .setSelectedImages(List.of(png.getAbsolutePath()));
        // With the looper paused, any work the selection posted would still be queued, so it is
        // run here before submit.
        ShadowLooper.idleMainLooper();
        binding.submitButton.performClick();
        // The upload and the add are answered on the server's threads. The screen finishing is
        // taken as the sign that the post has gone through.
        AccountTests.waitFor(screen::isFinishing);

        ShadowActivity answered = Shadows.shadowOf(screen);
        // Results are not passed between activities on their own here: the screen's code and
        // intent are read from its shadow and fed to the host, and only this makes openPost's
        // stream emit.
        Shadows.shadowOf(host).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        CWhisper added = results.get(0).getData();
        // The returned post is used only for its id. The text and picture count are checked on the
        // copy fetched back with cwInfo, and one picture URL shows that the single selected file
        // was uploaded and attached.
        CWhisper stored = AccountTests.await(AccountTests.service(CWhisperService.class)
                .cwInfo(added.getCWhisperId()).test()).getCWhisper();
        assertEquals("first snow on the hill", stored.getText());
        assertEquals(1, stored.getPicUrl().size());
        assertTrue(stored.getCWhisperId() > 0);
    }
    /** Opened on a circle (CircleRouter.openPost with it), the post goes into that circle (cw/add circleId, cw/clatestlist). */
    @Test public void aPostOpenedOnACircleGoesIntoIt() throws Exception {
        AccountTests.login("circle-climber");
        CircleService circles = AccountTests.service(CircleService.class);
        // The created circle is looked up by name in the circle list rather than taken from
        // createCircle's answer. If no circle has that name, circle stays null and circle.getCId()
        // fails further down. If several do, the last match wins.
        AccountTests.await(circles.createCircle("Hill climbers", "", "Up the hill", "", "").test());
        Circle circle = null;
        for (Circle c : AccountTests.await(circles.getCircleList(new HashMap<>()).test()).getCircleList().getCircle()) {
            if ("Hill climbers".equals(c.getName())) {
                circle = c;
            }
        }
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // No consumer is given, since this test checks the circle's own list and not the returned
        // post.
        CircleRouter.INSTANCE.openPost(host, circle).subscribe();
        PostCircleActivity screen = Robolectric.buildActivity(PostCircleActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        PostCircleActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        ((EditText) screen.findViewById(R.id.content)).setText("at the top at last");
        binding.submitButton.performClick();
        AccountTests.waitFor(screen::isFinishing);

        // The first page, from offset 0, must hold exactly this one post, which is how the test
        // shows the post went into this circle and nowhere else.
        List<CWhisper> inCircle = AccountTests.await(AccountTests.service(CWhisperService.class)
                .getCircleAllWhisper(0, circle.getCId(), new HashMap<>()).test()).getCWhisperList().getCWhisper();
        assertEquals(1, inCircle.size());
        assertEquals("at the top at last", inCircle.get(0).getText());
    }

    /** The who-can-see choice (/circle/whoCanSee) goes out with the post: "personal" shows it to its author only. */
    @Test public void aPersonalPostIsHiddenFromOthers() throws Exception {
        // The author's uid is kept so that the author's own list can be read after the post.
        String author = AccountTests.login("circle-diarist").getUId();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CircleRouter.INSTANCE.openPost(host, null).subscribe();
        PostCircleActivity screen = Robolectric.buildActivity(PostCircleActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        PostCircleActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        // The visibility row starts WhoCanSeeActivity for a result, and that activity is built
        // from the recorded intent the same way the poster was.
        binding.selectPub.getRoot().performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        WhoCanSeeActivity who = Robolectric.buildActivity(WhoCanSeeActivity.class, asked.intent).setup().get();
        RecyclerView rows = who.findViewById(R.id.list);
        // The list's rows are laid out on the main looper, so it is idled before a row is picked
        // by position.
        ShadowLooper.idleMainLooper();
        // The third row (index 2) is expected to be the personal option, whose title is asserted
        // below. The order of the options comes from WhoCanSeeActivity's list.
        rows.getChildAt(2).performClick();
        who.findViewById(R.id.confirm).performClick();
        ShadowActivity chosen = Shadows.shadowOf(who);
        // The choice reaches the poster the same way the post reaches the host. The idle that
        // follows lets the row's title update before it is read.
        Shadows.shadowOf(screen).receiveResult(asked.intent, chosen.getResultCode(), chosen.getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(who.getString(R.string.who_can_see_personal), binding.selectPub.titleText.getText().toString());

        ((EditText) screen.findViewById(R.id.content)).setText("a note to myself");
        binding.submitButton.performClick();
        AccountTests.waitFor(screen::isFinishing);

        List<CWhisper> mine = AccountTests.await(AccountTests.service(UserService.class)
                .uWhisperlist(author, new HashMap<>()).test()).pageData().getList();
        // This account has posted nothing else, so the first item of its own list is this post.
        assertEquals("a note to myself", mine.get(0).getText());
        // Logging in as another account switches the session that later service calls use. The
        // same id then comes back as an envelope with an error instead of the post.
        AccountTests.login("circle-neighbour");
        CWhisperInfo seen = AccountTests.await(AccountTests.service(CWhisperService.class)
                .cwInfo(mine.get(0).getCWhisperId()).test());
        assertTrue(seen.getHasError());
    }
}
