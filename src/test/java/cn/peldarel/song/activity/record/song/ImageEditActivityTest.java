/*
 * Drives ImageEditActivity as the app would: each test writes two picture files, opens the editor
 * through SongRouter.imageEdit from a plain host activity, and builds the screen from the intent
 * the host started for a result. It then clicks the screen's controls and hands the screen's
 * result back to the host, so the subscriber receives one BBResult to check. The server is started
 * once for the whole class.
 */
package cn.peldarel.song.activity.record.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.song.ImageEditResult;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.SongRouter;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.song.R;
import cn.peldarel.song.widget.ClipImageView;
import cn.peldarel.stubserver.StubServer;

/**
 * The cover step of recording a song: the song's pictures are edited on ImageEditActivity
 * (/song/imageedit, as the preview step opens it through SongRouter.imageEdit). Completing uploads
 * the square crop of the picture on screen (s/uppic) and hands the pictures back with the server's
 * key and address on that picture only.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageEditActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theCropOfThePictureShownIsUploadedAndReturned() throws Exception {
        AccountTests.login("cover-singer");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Each picture gets its own file name so the two entries can be told apart by local path.
        String first = picture(host, "first.png");
        String second = picture(host, "second.png");
        List<PhotoWallItemData> pictures = new ArrayList<>();
        // Both entries start with blank strings; after editing, the first must still have an empty
        // photo key, which shows that only the picture on screen was uploaded.
        pictures.add(new PhotoWallItemData(0, "", "", 0, first, false, false, 0));
        pictures.add(new PhotoWallItemData(1, "", "", 0, second, false, false, 0));

        List<BBResult<ImageEditResult>> results = new ArrayList<>();
        // The index 1 puts the second picture on screen, so the second entry is the one expected
        // to come back cropped.
        SongRouter.INSTANCE.imageEdit(host, 4, new ArrayList<>(List.of(first, second)), pictures, 1, false)
                .subscribe(results::add);
        // The route starts the editor for a result, so the test takes that intent from the host's
        // shadow and builds the screen from it with the same extras.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(host).getNextStartedActivityForResult();
        ImageEditActivity screen = Robolectric.buildActivity(ImageEditActivity.class, asked.intent).setup().get();

        screen.findViewById(R.id.complete).performClick();
        // Completing waits on the upload, so this polls until the screen finishes; reading the
        // result any earlier could find no result intent yet.
        AccountTests.waitFor(screen::isFinishing);
        ShadowActivity answered = Shadows.shadowOf(screen);
        // Robolectric does not pass results between activities by itself; receiveResult gives the
        // host the screen's code and data, and the host emits them to the subscriber.
        Shadows.shadowOf(host).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());

        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        List<PhotoWallItemData> edited = results.get(0).getData().getImagelist();
        assertEquals(2, edited.size());
        assertEquals("", edited.get(0).getPhotoKey());
        PhotoWallItemData cropped = edited.get(1);
        assertEquals(second, cropped.getLocalPath());
        // The address the server returned ends with the key it returned for that upload.
        assertTrue(cropped.getPhotoUrl().endsWith(cropped.getPhotoKey()));
        // The server keeps what was uploaded under that address.
        HttpURLConnection stored = (HttpURLConnection) new URL(cropped.getPhotoUrl()).openConnection();
        assertEquals(200, stored.getResponseCode());
        try (InputStream in = stored.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    /** Deleting takes the picture on screen away and shows its neighbour; the last picture can't be deleted. */
    @Test public void theLastPictureStays() throws Exception {
        // No login here; this test only deletes pictures and leaves with the back button.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        String first = picture(host, "left.png");
        String second = picture(host, "right.png");
        List<PhotoWallItemData> pictures = new ArrayList<>();
        pictures.add(new PhotoWallItemData(0, "", "", 0, first, false, false, 0));
        pictures.add(new PhotoWallItemData(1, "", "", 0, second, false, false, 0));
        List<BBResult<ImageEditResult>> results = new ArrayList<>();
        // Index 0 shows the first picture, so the first delete removes it.
        SongRouter.INSTANCE.imageEdit(host, 4, new ArrayList<>(List.of(first, second)), pictures, 0, false)
                .subscribe(results::add);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(host).getNextStartedActivityForResult();
        ImageEditActivity screen = Robolectric.buildActivity(ImageEditActivity.class, asked.intent).setup().get();

        screen.findViewById(R.id.delete).performClick();
        // After the delete, the crop view shows the neighbouring picture.
        assertEquals(second, ((ClipImageView) screen.findViewById(R.id.ucrop)).getImageUrl());
        screen.findViewById(R.id.delete).performClick();
        // With one picture left, the second delete is refused with this toast and the picture
        // stays.
        assertEquals(screen.getString(R.string.post_none_image), ShadowToast.getTextOfLatestToast());

        // Leaving with back still produces a result, and it lists only the remaining picture.
        screen.findViewById(R.id.back).performClick();
        ShadowActivity answered = Shadows.shadowOf(screen);
        Shadows.shadowOf(host).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        ImageEditResult left = results.get(0).getData();
        assertEquals(List.of(second), left.getLocalimages());
        assertEquals(1, left.getImagelist().size());
        assertEquals(second, left.getImagelist().get(0).getLocalPath());
    }

    /**
     * Writes the fixed Base64 payload into the host's cache directory under the given name and
     * returns the file's absolute path.
     */
    private static String picture(BaseActivity host, String name) throws Exception {
        File png = new File(host.getCacheDir(), name);
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        return png.getAbsolutePath();
    }
}
