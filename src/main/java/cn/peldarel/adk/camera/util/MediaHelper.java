/*
 * Finds the device's DCIM camera folder once, when the class loads, and loads a small thumbnail of
 * the most recent picture. The static block sets cameraDir, which BBPicturHelper.getPicturePath
 * reads. loadLatestBitmap asks the media store for the newest image, then falls back to the newest
 * .jpg in BBPicturHelper's base folder, and otherwise ends with a blank 100x100 RGB_565 bitmap.
 */
package cn.peldarel.adk.camera.util;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.adp.lib.util.StringHelper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;

public class MediaHelper {
    /**
     * Absolute path ending in a separator, or null when DCIM has no child named camera in any
     * letter case.
     */
    public static String cameraDir;
    static {
        File extStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File[] dirFiles = extStorageDir != null && extStorageDir.exists() ? extStorageDir.listFiles() : null;
        if (dirFiles != null) {
            // listFiles may return null for an unreadable directory, which is skipped here.
            for (File dirFile : dirFiles) {
                // Matching ignores case; if several entries match, the last one listed wins.
                if ("camera".equalsIgnoreCase(dirFile.getName())) {
                    cameraDir = dirFile.getAbsolutePath();
                }
            }
        }
        // The trailing separator lets callers append a file name directly.
        if (StringHelper.isNotEmpty(cameraDir)) {
            if (!cameraDir.endsWith(File.separator)) {
                cameraDir = cameraDir + File.separator;
            }
        } else {
            cameraDir = null;
        }
    }

    private static final String[] PROJECTION = new String[] {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA
    };

    public static Bitmap loadLatestBitmap() {
        File localFile = null;
        Cursor cursor = null;
        try {
            // Rows are sorted ascending by DATE_ADDED, so moveToLast lands on the newest image;
            // only the id and file path columns are fetched.
            cursor = TbadkApplication.getAppContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                    null, null, MediaStore.Images.Media.DATE_ADDED);

            if (cursor.moveToLast()) {
                int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                localFile = new File(path);
                if (localFile != null && localFile.exists()) {
                    Uri uri = Uri.fromFile(localFile);
                    // 100x100 is the target size ImageLoader decodes toward, keeping the thumbnail
                    // small.
                    int imageWidth = 100;
                    int imageHeight = 100;
                    ImageSize targetImageSize = new ImageSize(imageWidth, imageHeight);
                    return ImageLoader.getInstance().loadImageSync(uri.toString(), targetImageSize);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return above, before any
            // fallback runs.
            CloseUtil.close(cursor);
        }
        // Fallback when the media store gives nothing: use a .jpg from the app's own directory.
        // The .jpg with the greatest lastModified is picked.
        try {
            localFile = null;
            long newestModified = -1;
            File cameraBaseDir = BdFileHelper.getFile(BBPicturHelper.ensureBaseDir());
            if (cameraBaseDir != null && cameraBaseDir.exists() && !cameraBaseDir.isFile()) {
                for (File cameraFile : cameraBaseDir.listFiles()) {
                    String cameraFileName = cameraFile.getName();
                    long lastModified = cameraFile.lastModified();
                    if (cameraFileName.endsWith(".jpg")) {

                        // Starting from -1 lets any file count; for a.jpg modified at 5 and b.jpg
                        // at 9, b.jpg is kept.
                        if (lastModified > newestModified) {
                            localFile = cameraFile;
                            newestModified = lastModified;

                        }
                    }

                }
                Uri uri = Uri.fromFile(localFile);
                int imageWidth = 100;

                int imageHeight = 100;

                ImageSize targetImageSize = new ImageSize(imageWidth, imageHeight);
                return ImageLoader.getInstance().loadImageSync(uri.toString(), targetImageSize);
            }
        } catch (Exception e) {

        }
        // Reached when neither source returned an image or the fallback threw.
        return Bitmap.createBitmap(100, 100, Bitmap.Config.RGB_565);
    }

}
