/*
 * Robolectric tests that walk the video posting flow against the stub server. Each test starts
 * from a plain host activity and builds every later screen from the intent the previous screen
 * started. Because the looper runs in paused mode, each test idles the main looper itself after
 * clicks and results, so posted work has run before the checks. The first two tests log in, grant
 * the media permissions and reach PostVideoActivity through the circle post screen's video
 * confirm. The third opens the trim step directly through VideoRouter, using a temp file whose
 * metadata is registered on the shadow retriever.
 */
package cn.peldarel.tiaoyin.video.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.adk.router.VideoRouter;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.circle.circle.databinding.PostCircleActivityBinding;
import cn.peldarel.circle.circle.send.PostCircleActivity;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.post.PostVideoActivity;
import cn.peldarel.tiaoyin.video.post.PostVideoStartFragment;
import cn.peldarel.tiaoyin.video.trim.VideoTrimmerActivity;

/**
 * The circle post screen's video button opens the recording steps (/video/post, pageFrom 3)
 * after its confirm dialog; the start step sets up the camera view. The camera is a device the JVM
 * lacks, so a take records nothing: "next" refuses a take of 3 s or less and the step stays, and
 * back hands the circle screen a cancel, which closes its video pane.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PostVideoActivityTest {
    /**
     * One stub server serves every test in the class; it stays up between tests and is stopped
     * only after the last.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theCircleVideoButtonOpensTheStepsAndATooShortTakeStays() throws Exception {
        AccountTests.login("video-poster");
        // The permissions are granted on the shadow application before any screen is built, so the
        // permission checks made by the circle screen and the start step find them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // By the time subscribe returns, the open has started PostCircleActivity for result from
        // host. Its intent is read back from host's shadow and used to build the real screen.
        CircleRouter.INSTANCE.openPost(host, null).subscribe();
        PostCircleActivity circle = Robolectric.buildActivity(PostCircleActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // The binding is taken from the first child of the content frame, the root that data
        // binding inflated. It gives the test the view model and the submit button.
        PostCircleActivityBinding circleBinding = DataBindingUtil.getBinding(
                ((ViewGroup) circle.findViewById(android.R.id.content)).getChildAt(0));

        circleBinding.getViewModel().addVideo();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        // idleFor moves the paused looper's clock on by 400 ms, so tasks posted with a delay up to
        // that long run before the start request is read.
        Shadows.shadowOf(circle.getMainLooper()).idleFor(Duration.ofMillis(400));
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(circle).getNextStartedActivityForResult();
        assertEquals(PostVideoActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(3, asked.intent.getIntExtra("pageFrom", 0));
        // The circle screen adds a fragment tagged video while asking for the recording steps; the
        // cancel later must remove it.
        assertNotNull(circle.getSupportFragmentManager().findFragmentByTag("video"));

        PostVideoActivity post = Robolectric.buildActivity(PostVideoActivity.class, asked.intent).setup().get();
        ShadowLooper.idleMainLooper();
        PostVideoStartFragment start = (PostVideoStartFragment) post.getSupportFragmentManager().findFragmentById(R.id.container);
        // A single child in the aspect layout is the camera view the start step sets up, even
        // though the JVM has no camera device.
        assertEquals(1, start.binding.layoutAspect.getChildCount());

        // Record and then next with nothing recorded, so the take's length is at or below the 3 s
        // limit.
        start.binding.record.performClick();
        ShadowLooper.idleMainLooper();
        start.binding.next.performClick();
        ShadowLooper.idleMainLooper();
        TextView remind = ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.content);
        // The remind dialog's content must be the short-take string, and the container must still
        // hold the start fragment, meaning next did not advance.
        assertEquals(post.getString(R.string.voice_short_remind1), remind.getText().toString());
        assertTrue(post.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PostVideoStartFragment);

        post.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(post.isFinishing());
        ShadowActivity answered = Shadows.shadowOf(post);
        // Back finishes the step with result code 0, which is RESULT_CANCELED, but still returns a
        // non-null data intent.
        assertEquals(0, answered.getResultCode());
        assertNotNull(answered.getResultIntent());
        // Robolectric does not route results between activities built separately. The result is
        // therefore handed to the circle screen by hand, matched to the request by the intent it
        // asked with.
        Shadows.shadowOf(circle).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        ShadowLooper.idleMainLooper();
        // After the cancel the pane tagged video is gone, and the submit button is not enabled.
        assertNull(circle.getSupportFragmentManager().findFragmentByTag("video"));
        assertFalse(circleBinding.submitButton.isEnabled());
    }

    /** A video picked from the gallery on the start step (the photo picker) goes to the trim step (/video/trim). */
    @Test public void aVideoPickedFromTheGalleryReachesTheTrimStep() throws Exception {
        // Each test logs in under its own name, so the two accounts on the shared stub server stay
        // apart.
        AccountTests.login("video-picker");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CircleRouter.INSTANCE.openPost(host, null).subscribe();
        PostCircleActivity circle = Robolectric.buildActivity(PostCircleActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        PostCircleActivityBinding circleBinding = DataBindingUtil.getBinding(
                ((ViewGroup) circle.findViewById(android.R.id.content)).getChildAt(0));
        circleBinding.getViewModel().addVideo();
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        Shadows.shadowOf(circle.getMainLooper()).idleFor(Duration.ofMillis(400));
        PostVideoActivity post = Robolectric.buildActivity(PostVideoActivity.class,
                Shadows.shadowOf(circle).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        PostVideoStartFragment start = (PostVideoStartFragment) post.getSupportFragmentManager().findFragmentById(R.id.container);

        // The gallery button starts the photo picker for result. The test answers it below in
        // place of a real picker.
        start.binding.gallery.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(post).getNextStartedActivityForResult();
        // The temp file is empty. Only the width and height registered for its path on the shadow
        // retriever can be read back from it.
        File clip = File.createTempFile("clip", ".mp4");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // The picker answers RESULT_OK with a file Uri. The start step must turn it into the path
        // the trim intent carries.
        Shadows.shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        ShadowLooper.idleMainLooper();
        Intent trim = Shadows.shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(VideoTrimmerActivity.class.getName(), trim.getComponent().getClassName());
        // videoPath must equal the temp file's path, so the file Uri is resolved to its plain
        // path.
        assertEquals(clip.getPath(), trim.getStringExtra("videoPath"));
    }

    /**
     * A trim that fails on its worker thread (this host has no video encoder) ends the trim step as a
     * cancel: the step finishes with RESULT_CANCELED and its progress dialog is gone.
     */
    @Test public void aTrimThatFailsEndsTheTrimStepAsACancel() throws Exception {
        // No login is needed here: the trim step is opened straight from a host, without the
        // circle screen.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        File clip = File.createTempFile("clip", ".mp4");
        // Duration, size and rotation are all registered so the trimmer can read the clip's
        // metadata before it tries to trim.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // openTrim starts VideoTrimmerActivity for result from host. The screen is built from the
        // intent that host's shadow recorded.
        VideoRouter.INSTANCE.openTrim(host, clip.getPath(), 59).subscribe();
        VideoTrimmerActivity trim = Robolectric.buildActivity(VideoTrimmerActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        // The trimmer's bottom bar: cancel, then OK.
        ViewGroup column = (ViewGroup) ((ViewGroup) trim.findViewById(R.id.trimmer_view)).getChildAt(0);
        ((ViewGroup) column.getChildAt(2)).getChildAt(1).performClick();
        // The trim fails on a worker thread, so the test polls until the activity is finishing
        // rather than idling the looper once.
        AccountTests.waitFor(trim::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(trim).getResultCode());
        // The latest dialog is the trim's progress dialog; it must be dismissed once the failure
        // ends the step.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
