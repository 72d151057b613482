package cn.peldarel.whisper.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.mananger.LbsManager;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.home.WhisperTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.launcher.PostDialog;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.latest.WhisperService;

/**
 * Posting a whisper from the main page's post button and the post dialog's whisper button: the post screen shows its hint and "next" before a word is typed; "next" does nothing while
 * there is no text; the text is typed, "next" looks for a picture for it (se/pic) and "send" posts the
 * whisper with the picture drawn from the editor (s/uppic, s/whisper), at the place the phone last
 * located (the card shown at once carries it, also after the app started again).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SubmitWhisperTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aTypedWhisperIsPosted() throws Exception {
        // The post screen sends new accounts to the profile form first, and the post dialog asks for a
        // bound phone: this one has both.
        WhisperTests.person("13900000171", "Night Owl", "2");

        // The phone located her at West Lake and reported it (u/position, as LbsManager does after a
        // fix); after a login the app takes its position from the server (LoginActivity's
        // uploadPosition) and keeps it, and the app starts again.
        AccountTests.await(AccountTests.service(CommonService.class)
                .uPosition("{\"show\":\"West Lake\"}", "120.15", "30.25", 1, 5, 1).test());
        LbsManager.getInstance().uploadPosition();
        AccountTests.waitFor(() -> LbsManager.getInstance().getLocation() != null);
        LbsManager.Companion.setCurrent(null);
        List<WhisperData> shownAtOnce = new ArrayList<>();
        MessageManager.getInstance().registerListener(new CustomMessageListener(2011002) {
            @Override public void onMessage(CustomResponsedMessage<?> m) { shownAtOnce.add((WhisperData) m.getData()); }
        });

        // From the main page: its post button, then the post dialog's whisper button.
        MainTabActivity page = WhisperTests.mainPage();
        page.findViewById(cn.peldarel.baobao.R.id.bottom_tab).findViewById(cn.peldarel.baobao.R.id.post_btn).performClick();
        ShadowLooper.idleMainLooper();
        ((PostDialog) page.getSupportFragmentManager().findFragmentByTag("post")).mBinding.postWhisperButton.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog postDialog = ShadowDialog.getLatestDialog();
        // Created and resumed but not attached to a window: the screen's text sizing lays it out again
        // before every frame, so the display is stood in for by one layout at the screen's size.
        SubmitActivity post = Robolectric.buildActivity(SubmitActivity.class,
                shadowOf(page).getNextStartedActivity()).create().start().resume().get();
        View content = post.findViewById(android.R.id.content);
        DisplayMetrics screen = post.getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, screen.widthPixels, screen.heightPixels);
        TitleBar bar = post.findViewById(R.id.title_bar);
        // Before she types, the box shows its hint and the bar its "next" (disabled until there is text).
        EditText box = post.findViewById(R.id.edit_text);
        assertEquals(post.getString(R.string.input_content), String.valueOf(box.getHint()));
        assertEquals(View.VISIBLE, bar.getRightTextView().getVisibility());
        assertTrue(bar.getRightTextView().getWidth() > 0);
        assertEquals(post.getString(R.string.submit_next), bar.getRightTextView().getText().toString());
        // No text: a tap on the editor (as on "next") stays on the text and looks for no picture.
        post.findViewById(R.id.submit_editor).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, post.findViewById(R.id.submit_input).getVisibility());
        assertEquals(postDialog, ShadowDialog.getLatestDialog());
        box.setText("moon behind the clouds");
        post.findViewById(R.id.submit_editor).performClick();
        // "Next" becomes "send" once the picture search has answered.
        AccountTests.waitFor(() -> post.getString(R.string.send).contentEquals(bar.getRightTextView().getText()));
        bar.getRightView().performClick();
        AccountTests.waitFor(post::isFinishing);

        WhisperService feed = AccountTests.service(WhisperService.class);
        AccountTests.waitFor(() -> !latest(feed).isEmpty());
        WhisperData posted = latest(feed).get(0);
        assertEquals("moon behind the clouds", posted.content);
        assertFalse(posted.pic_key.isEmpty());
        assertEquals("West Lake", shownAtOnce.get(0).getUser().userBase.getPosition());
    }

    /** A picture search that finds nothing still leads on from the text to "send". */
    @Test public void anEmptyPictureSearchLeadsOnToSend() throws Exception {
        // A server that holds no picture yet answers the search with an empty list.
        StubServer.stop();
        StubServer.start();
        ActivityController<SubmitActivity> screen = Robolectric.buildActivity(SubmitActivity.class).create().start().resume();
        SubmitActivity post = screen.get();
        TitleBar bar = post.findViewById(R.id.title_bar);
        ((EditText) post.findViewById(R.id.edit_text)).setText("empty sky");
        post.findViewById(R.id.submit_editor).performClick();
        AccountTests.waitFor(() -> post.getString(R.string.send).contentEquals(bar.getRightTextView().getText()));
        screen.pause().stop().destroy();
    }

    private static List<WhisperData> latest(WhisperService feed) {
        try {
            return AccountTests.await(feed.getWhisperFlow(new HashMap<>()).test()).getWhisperList().getWhisper();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
