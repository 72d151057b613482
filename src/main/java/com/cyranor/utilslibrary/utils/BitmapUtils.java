package com.cyranor.utilslibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers: getBitmapFromFile loads a picture file, overlayBitmap lays a picture over a
 * background, saveBitmap saves a picture.
 */
public class BitmapUtils {
    /** The picture in the file, or null when there is none or it can't be read. */
    public static Bitmap getBitmapFromFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A new picture the size of overlay: the background stretched to that size with the overlay
     * drawn over it. Without a background the overlay is returned as is.
     */
    public static Bitmap overlayBitmap(Bitmap background, Bitmap overlay) {
        if (background == null) {
            return overlay;
        }
        if (overlay == null) {
            return background;
        }
        Bitmap result = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, null, new Rect(0, 0, overlay.getWidth(), overlay.getHeight()), null);
        canvas.drawBitmap(overlay, 0f, 0f, null);
        return result;
    }

    /** Saves the picture to path (PNG for a .png path, JPEG otherwise); true when written. */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
