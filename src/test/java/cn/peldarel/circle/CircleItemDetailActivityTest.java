/*
 * Opens the circle post detail screen as the app opens it and runs it against the stub server.
 * Each activity is built from the intent Robolectric recorded for the previous screen, because
 * nothing starts on its own. Posts and comments are seeded under one login, and then another user
 * opens the screen. Results of the reply input screen are handed back by hand with receiveResult.
 * Outcomes are checked on laid-out views and by reading the comment list straight from the server.
 * The helpers lay views out at 1080x1920 so that visibility, sizes and row view holders exist when
 * they are read.
 */
package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.personal.MyRemindActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.tiaoyin.video.circle.VideoDetailActivity;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.data.Pic;
import cn.peldarel.adk.data.Reply;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.router.CWhisperRouter;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.service.CircleReplyService;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.activity.CWhisperPhotoListActivity;
import cn.peldarel.circle.circle.activity.CWhisperPhotoListActivityPermissionsDispatcher;
import cn.peldarel.circle.circle.activity.CircleItemDetailActivity;
import cn.peldarel.circle.circle.databinding.IncludeItemCircleBottomBinding;
import cn.peldarel.circle.circle.reply.CircleReplyFragment;
import cn.peldarel.circle.circle.reply.CircleReplyInputActivity;
import cn.peldarel.circle.circle.send.PostCircleMediaFragment;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.stubserver.StubServer;

/**
 * A circle post opened as the app opens it (a reminder's row, CircleRouter.openItemDetail); a comment typed
 * on its reply input screen (/circle/input) is stored (cr/add) and the page reloads it under the
 * post (cr/list).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CircleItemDetailActivityTest {
    /**
     * A single server serves the whole class, so each test uses its own login names and its own
     * post.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aCommentOnAnOpenedPostIsListedUnderIt() throws Exception {
        // The author's uid is kept to check, later on, the user the chat intent carries.
        String author = AccountTests.login("detail-author").getUId();
        CWhisper post = CircleTests.post("the lake froze", 0);
        // Switching to the reader after posting makes the post someone else's, which is the case
        // that shows the chat button.
        AccountTests.login("detail-reader");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleRouter.openItemDetail(host, post.getCWhisperId(), post, "test");
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<CircleItemDetailActivity> screen =
                Robolectric.buildActivity(CircleItemDetailActivity.class, next).setup();
        // The reply list fragment sits in R.id.container of the detail screen.
        CircleReplyFragment replies = (CircleReplyFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.container);

        // Filled by the refresh listener registered further down, so it holds only what reloads
        // after that point.
        List<String> shown = new ArrayList<>();
        // Interaction waits until the reply fragment reports load state -1.
        AccountTests.waitFor(() -> replies.getLoadState() == -1);

        // Someone else's post offers its chat button (with its word), which opens the chat with the author.
        View window = screen.get().getWindow().getDecorView();
        // The window is measured and laid out first so the button's shown words can be read.
        layOut(window);
        // The chat button is the likeButton of the binding found on like_layout. Clicking it must
        // start MsgActivity with the author as the "user" extra.
        View chat = ((IncludeItemCircleBottomBinding) DataBindingUtil.findBinding(window.findViewById(R.id.like_layout))).likeButton;
        assertEquals(List.of(screen.get().getString(R.string.chat)), ShownWords.on(chat));
        chat.performClick();
        Intent chatting = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), chatting.getComponent().getClassName());
        assertEquals(author, ((User) chatting.getSerializableExtra("user")).userBase.getUId());
        // The listener is registered only after the first load has finished, so that load adds
        // nothing to shown; only the reload after posting does.
        replies.setRefreshListener(flow -> flow.pageData().getList().forEach(r -> shown.add(r.getContent())));

        // The reply bar (showing its hint) opens the input screen (/circle/input) for a result; the
        // box there keeps that hint, and its send button returns the text, which the reply page posts.
        String hint = screen.get().getString(R.string.circle_reply_input_hint);
        View bar = replies.requireView().findViewById(R.id.content);
        assertEquals(List.of(hint), ShownWords.on(bar));
        bar.performClick();
        // The reply bar starts the input screen for a result, so the request is taken from
        // Robolectric's record.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        ActivityController<CircleReplyInputActivity> input =
                Robolectric.buildActivity(CircleReplyInputActivity.class, asked.intent).setup();
        EditText box = input.get().findViewById(R.id.content);
        assertEquals(List.of(hint), ShownWords.on(box));
        box.setText("skating tomorrow?");
        View send = input.get().findViewById(R.id.send);
        assertEquals(List.of(input.get().getString(R.string.send)), ShownWords.on(send));
        send.performClick();
        ShadowActivity answered = Shadows.shadowOf(input.get());
        // The input's result code and intent are delivered to the detail screen by hand, and this
        // is what makes the reply page post the text.
        Shadows.shadowOf(screen.get()).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        // Waits until at least one reload has reported replies to the listener.
        AccountTests.waitFor(() -> !shown.isEmpty());

        List<String> listed = new ArrayList<>();
        // The server's comment list is read on its own, apart from the screen, to confirm the
        // comment was stored.
        AccountTests.await(AccountTests.service(CircleReplyService.class)
                .commentList(post.getCWhisperId(), new HashMap<>()).test())
                .pageData().getList().forEach(r -> listed.add(r.getContent()));
        screen.pause().stop().destroy();
        // Both lists must hold exactly one entry, so the comment must be neither lost nor posted
        // twice.
        assertEquals(List.of("skating tomorrow?"), shown);
        assertEquals(List.of("skating tomorrow?"), listed);
    }

    /**
     * A circle post from a reminder: the post a reply reminds of opens with its text, its video,
     * the reply, its comment count and its like button, each with its word; the like likes it; its
     * video opens the video detail.
     */
    @Test public void aRemindedPostShowsItselfAndItsVideoOpens() throws Exception {
        AccountTests.login("kite-filmer");
        CWhisper post = CircleTests.post("our kite flew", 0);
        // StubSeed attaches a video to the post just created.
        StubSeed.withVideo(post.getCWhisperId());
        AccountTests.login("kite-watcher");
        AccountTests.await(AccountTests.service(CircleReplyService.class).add(post.getCWhisperId(), 0, "so high", new HashMap<>()).test());
        // Logging back in as the author makes the watcher's reply show up in the author's
        // reminders.
        AccountTests.login("kite-filmer");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileRouter.INSTANCE.openRemind(host);
        MyRemindActivity reminders = Robolectric.buildActivity(MyRemindActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = remindList(reminders.getWindow().getDecorView());
        // At least one reminder must load. The list is then laid out so that row 0 exists as a
        // child view before it is clicked.
        AccountTests.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        rows.getChildAt(0).performClick();
        ActivityController<CircleItemDetailActivity> screen = Robolectric.buildActivity(CircleItemDetailActivity.class,
                Shadows.shadowOf(reminders).getNextStartedActivity()).setup();
        View window = screen.get().getWindow().getDecorView();
        // Each poll lays the window out again, so text that arrives after loading shows up in the
        // collected texts.
        AccountTests.waitFor(() -> layOut(window).contains("so high"));
        assertTrue(layOut(window).contains("our kite flew"));
        View player = window.findViewById(R.id.cwhisper_player);
        // The player must be visible and have a non-zero height after layout, not just be present.
        assertTrue(player.isShown() && player.getHeight() > 0);

        String comment = screen.get().getString(R.string.comment);
        // One comment shows as the comment word followed by "1".
        assertEquals(List.of(comment, "1"), ShownWords.on(window.findViewById(R.id.comment_count)));
        String word = screen.get().getString(R.string.like);
        View like = window.findViewById(R.id.like_layout);
        // Before the like, the word appears twice: the count shows the word while it is zero.
        assertEquals(List.of(word, word), ShownWords.on(like));
        like.performClick();
        // Lets 100 ms of looper time run so the like can take effect; the window is then laid out
        // again before its words are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        layOut(window);
        assertEquals(List.of(word, "1"), ShownWords.on(like));
        ((ViewGroup) player).getChildAt(0).performClick();
        assertEquals(VideoDetailActivity.class.getName(),
                Shadows.shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        screen.pause().stop().destroy();
    }

    /** Lays the view out on a phone-sized screen; gives the texts it shows. */
    private static List<String> layOut(View v) {
        int exactly = View.MeasureSpec.EXACTLY;
        // Both measure specs are EXACTLY, so the root takes exactly 1080 by 1920 whatever its
        // layout params say.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        v.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        texts(v, texts);
        return texts;
    }

    private static void texts(View v, List<String> out) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped along with all its children.
        // Only the view's own flag is checked.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        // The instanceof test in the loop condition makes the loop a no-op for views that are not
        // groups. Texts are collected in child order, depth first.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The reminders' list (its rows are the reminded posts). */
    private static RecyclerView remindList(View v) {
        // Returns the first CommonRecyclerView in pre-order, or null when the tree has none.
        if (v instanceof CommonRecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = remindList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A picture picked on the reply input screen goes out as the comment (s/uppic, cr/add pic; no text needed) and is listed with it (cr/list). */
    @Test public void aCommentsPictureIsListedWithIt() throws Exception {
        AccountTests.login("pic-author");
        CWhisper post = CircleTests.post("ice on the pond", 0);
        AccountTests.login("pic-reader");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleRouter.openItemDetail(host, post.getCWhisperId(), post, "test");
        ActivityController<CircleItemDetailActivity> screen = Robolectric.buildActivity(CircleItemDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        CircleReplyFragment replies = (CircleReplyFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
        AccountTests.waitFor(() -> replies.getLoadState() == -1);

        // Clicking the reply bar opens the input screen, as in the first test.
        replies.requireView().findViewById(R.id.content).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        ActivityController<CircleReplyInputActivity> input =
                Robolectric.buildActivity(CircleReplyInputActivity.class, asked.intent).setup();
        // The picture file goes into the input screen's cache directory and holds the bytes
        // decoded from the Base64 literal.
        File png = new File(input.get().getCacheDir(), "pond.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        ((PostCircleMediaFragment) input.get().getSupportFragmentManager().findFragmentById(R.id.container))
                .setSelectedImages(List.of(png.getAbsolutePath()));
        // Runs the main-looper work the selection posted, so it is applied before send is clicked.
        ShadowLooper.idleMainLooper();
        input.get().findViewById(R.id.send).performClick();
        ShadowActivity answered = Shadows.shadowOf(input.get());
        Shadows.shadowOf(screen.get()).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());

        CircleReplyService service = AccountTests.service(CircleReplyService.class);
        AccountTests.waitFor(() -> !comments(service, post).isEmpty());
        screen.pause().stop().destroy();
        Comment listed = (Comment) comments(service, post).get(0);
        // No text was typed, so the stored comment's content is the empty string and it carries
        // one picture URL.
        assertEquals("", listed.getContent());
        assertEquals(1, listed.getPicUrl().size());
    }

    /** Two pictures that both still need uploading go out as one comment, once both are uploaded (s/uppic twice, cr/add once). */
    @Test public void aCommentWithTwoPicturesIsPostedOnce() throws Exception {
        AccountTests.login("pics-author");
        CWhisper post = CircleTests.post("two ponds", 0);
        AccountTests.login("pics-reader");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleRouter.openItemDetail(host, post.getCWhisperId(), post, "test");
        ActivityController<CircleItemDetailActivity> screen = Robolectric.buildActivity(CircleItemDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        CircleReplyFragment replies = (CircleReplyFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
        AccountTests.waitFor(() -> replies.getLoadState() == -1);

        replies.requireView().findViewById(R.id.content).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        ActivityController<CircleReplyInputActivity> input =
                Robolectric.buildActivity(CircleReplyInputActivity.class, asked.intent).setup();
        List<String> paths = new ArrayList<>();
        for (String name : List.of("east.png", "west.png")) {
            File png = new File(input.get().getCacheDir(), name);
            Files.write(png.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
            paths.add(png.getAbsolutePath());
        }
        ((PostCircleMediaFragment) input.get().getSupportFragmentManager().findFragmentById(R.id.container))
                .setSelectedImages(paths);
        ShadowLooper.idleMainLooper();
        input.get().findViewById(R.id.send).performClick();
        ShadowActivity answered = Shadows.shadowOf(input.get());
        Shadows.shadowOf(screen.get()).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());

        CircleReplyService service = AccountTests.service(CircleReplyService.class);
        AccountTests.waitFor(() -> !comments(service, post).isEmpty());
        // After the first comment appears, 40 more rounds of about one second in total leave time
        // for any second cr/add to land before exactly one comment is expected.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        screen.pause().stop().destroy();
        List<Reply> listed = comments(service, post);
        assertEquals(1, listed.size());
        // The single comment must carry both pictures.
        assertEquals(2, ((Comment) listed.get(0)).getPicUrl().size());
    }

    private static List<Reply> comments(CircleReplyService service, CWhisper post) {
        try {
            // The page's list is copied into a new list, and InterruptedException becomes an
            // AssertionError so this can be used inside wait lambdas.
            return new ArrayList<>(AccountTests.await(service.commentList(post.getCWhisperId(), new HashMap<>()).test())
                    .pageData().getList());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A comment's like button toggles: the first tap likes it (cr/like), the second undoes the like (cr/dellike). */
    @Test public void aSecondTapUndoesACommentsLike() throws Exception {
        AccountTests.login("like-author");
        CWhisper post = CircleTests.post("first snow", 0);
        CircleReplyService service = AccountTests.service(CircleReplyService.class);
        // The comment is added under the author's login, so the reader's like is the only like on
        // it.
        AccountTests.await(service.add(post.getCWhisperId(), 0, "so early", new HashMap<>()).test());
        AccountTests.login("like-reader");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleRouter.openItemDetail(host, post.getCWhisperId(), post, "test");
        ActivityController<CircleItemDetailActivity> screen = Robolectric.buildActivity(CircleItemDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        CircleReplyFragment replies = (CircleReplyFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
        AccountTests.waitFor(() -> replies.getLoadState() == -1);
        RecyclerView list = replies.requireView().findViewById(R.id.list);

        // Each lookup idles and lays the list out again, because the row may have been rebound
        // after the previous tap.
        likeButton(list).performClick();
        AccountTests.waitFor(() -> liked(service, post) == 1);
        likeButton(list).performClick();
        // Waits for a return to 0, meaning not liked and no likes left.
        AccountTests.waitFor(() -> liked(service, post) == 0);
        screen.pause().stop().destroy();
    }

    /** The like button of the comment's row as the list shows it now (the row under the post's header). */
    private static View likeButton(RecyclerView list) {
        // Lets 500 ms of looper time run first. Without the measure and layout below,
        // findViewHolderForAdapterPosition returns null.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_zan);
    }

    /** The reader's like of the post's only comment as the server lists it: 1 liked (one like), 0 not liked (none). */
    private static int liked(CircleReplyService service, CWhisper post) {
        try {
            Reply r = AccountTests.await(service.commentList(post.getCWhisperId(), new HashMap<>()).test()).pageData().getList().get(0);
            // When hasLiked is 1 the like count is returned; otherwise its negative. For example,
            // liked with one like gives 1, not liked with no likes gives 0, and not liked with one
            // like gives -1, which neither wait accepts.
            return r.getHasLiked() == 1 ? r.getLikeNum() : -r.getLikeNum();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A post's picture saved from its viewer (/cw/photoList, the long press's save) while storage is not yet
     * allowed: the viewer asks for it, and the grant saves the picture (downloaded, then handed to the media scan).
     */
    @Test public void aPictureIsSavedOnceStorageIsGranted() throws Exception {
        AccountTests.login("pic-saver");
        Pic pic = new Pic();
        // A 32x32 bitmap is uploaded first so the viewer has a real picture URL to download.
        pic.setPicUrl(AccountTests.await(UploadUtil.INSTANCE.uploadBitmap(
                Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 0).test()).getPicUrl());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CWhisperRouter.openPhotoList(host, List.of(pic), 0);
        CWhisperPhotoListActivity viewer = Robolectric.buildActivity(CWhisperPhotoListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();

        // External storage is marked as mounted before the save is attempted.
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory(), Environment.MEDIA_MOUNTED);
        // Goes through the generated permission-check entry point. The storage permission is not
        // yet granted, so a permission request is recorded instead of a save.
        CWhisperPhotoListActivityPermissionsDispatcher.saveToGalleryWithPermissionCheck(viewer, pic.getPicUrl());
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(viewer).getLastRequestedPermission();
        // The permission is granted on the shadow application, and then the request result is
        // delivered by hand, because Robolectric does not call back on its own.
        Shadows.shadowOf(viewer.getApplication()).grantPermissions(asked.requestedPermissions);
        viewer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The media-scan broadcast is taken as the sign that the download finished and the file
        // was handed over.
        AccountTests.waitFor(() -> Shadows.shadowOf(viewer.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
    }
}
