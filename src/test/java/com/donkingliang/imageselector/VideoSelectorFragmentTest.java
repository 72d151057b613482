/*
 * Opens VideoAndImageActivity in video mode with camera and storage permission granted, clicks the
 * first grid cell and checks that a video-capture intent carrying an output location is started. A
 * successful capture result is then fed back, and the activity must finish with exactly one .mp4
 * path flagged as a camera capture.
 */
package com.donkingliang.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.utils.ImageSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import cn.peldarel.baobao.AccountTests;

/** The video picker (VideoAndImageActivity for videos, hosting VideoSelectorFragment). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoSelectorFragmentTest {
    /** With the camera allowed, the camera cell records a clip, and the clip goes back as the picked video. */
    @Test public void theCameraCellRecordsAClipThatIsPicked() throws Exception {
        // Storage state and permissions are set before the activity is built, so the picker
        // already has them during its first lifecycle pass in setup().
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoAndImageActivity.class)
                .putExtra(ImageSelector.MEDIA_TYPE, ImageSelector.TYPE_VIDEO);
        VideoAndImageActivity picker = Robolectric.buildActivity(VideoAndImageActivity.class, open).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_image);
        // Clicking needs a child view, so the test blocks on AccountTests.waitFor until the grid
        // reports at least one.
        AccountTests.waitFor(() -> grid.getChildCount() > 0);

        // Cell 0 is expected to be the camera cell; if it were a media item, the capture-intent
        // assertions below would fail.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The returned data is an empty Intent, so the path checked below cannot come from it and
        // must come from the output location the picker set before starting the camera.
        Shadows.shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        List<String> paths = result.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
        assertEquals(1, paths.size());
        // The path doubles as the assertion message, so a failure shows the actual file name.
        assertTrue(paths.get(0), paths.get(0).endsWith(".mp4"));
        assertTrue(result.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false));
    }
}
