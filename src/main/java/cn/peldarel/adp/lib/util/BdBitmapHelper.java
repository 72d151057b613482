/*
 * Static bitmap transforms that return new bitmaps, or the input where nothing changes, plus one
 * instance method that decodes a file located through BdFileHelper. Blurring copies the pixels
 * into an int array and runs a sliding-window box blur along rows, then columns, twice, through a
 * second array. It then writes the result into a new ARGB_8888 bitmap.
 */
package cn.peldarel.adp.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap helpers: JPEG bytes, scaling, darkening and blurring, and decoding app files at a bounded
 * size.
 */
public class BdBitmapHelper {

    private static final BdBitmapHelper instance = new BdBitmapHelper();

    public static BdBitmapHelper getInstance() {
        return instance;
    }

    /**
     * The bitmap as JPEG bytes of the given quality; null for no bitmap.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // A null bitmap or a non-positive size returns the input itself, not a copy.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Scales bitmap down so that its longer side is at most maxSize; smaller bitmaps are returned
     * as they are.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize <= 0 || longer <= maxSize) {
            return bitmap;
        }
        // Both sides use one ratio to keep the aspect: 4000x3000 with maxSize 1000 gives 0.25 and
        // 1000x750. A 4000x1 strip would round its short side to 0, hence the floor of 1.
        float ratio = (float) maxSize / longer;
        return resizeBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)));
    }

    /**
     * A copy with every colour scaled by factor (0.5: half as bright).
     */
    public static Bitmap darkenBitmap(Bitmap bitmap, float factor) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Red, green and blue are multiplied by factor while alpha stays at 1, so transparency
        // survives; the source bitmap is left unchanged.
        matrix.setScale(factor, factor, factor, 1f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /**
     * A blurred copy: a box blur of the given radius, run horizontally then vertically, twice.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // The radius is rounded with a floor of 1, so 0.3 still blurs one pixel on each side.
        int r = Math.max(1, Math.round(radius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Rows go from pixels into tmp and columns back into pixels, so each pass ends with the
        // result in pixels.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0, count = 0;
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < length) {
                    int p = src[index(line, i, w, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                // Each output averages the window i-r to i+r, clipped to the line, so edge pixels
                // average fewer samples. With length 5 and r 1, position 0 averages 0 and 1, and
                // position 2 averages 1, 2 and 3. count is never zero because the window holds
                // position i.
                dst[index(line, i, w, horizontal)] =
                        ((a / count) << 24) | ((red / count) << 16) | ((g / count) << 8) | (b / count);
                // Sliding by one drops i-r and adds i+r+1, so each line costs about length steps
                // whatever the radius.
                int out = i - r;
                if (out >= 0) {
                    int p = src[index(line, out, w, horizontal)];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    b -= p & 0xff;
                    count--;
                }
                int in = i + r + 1;
                if (in < length) {
                    int p = src[index(line, in, w, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int pos, int w, boolean horizontal) {
        // A horizontal line is a row and pos a column; a vertical line is a column and pos a row.
        return horizontal ? line * w + pos : pos * w + line;
    }

    /**
     * Decodes the app file dir/name, sampled down so neither side is far above maxSize; null when
     * the file is missing or unreadable.
     */
    public Bitmap loadBitmap(String dir, String name, int maxSize) {
        File file = BdFileHelper.getFile(dir, name);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This decode only fills outWidth and outHeight, without allocating pixels.
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        // Doubles the sample while the result would stay at or above maxSize, so the decoded
        // longer side ends below twice maxSize. A longer side of 4000 with maxSize 1000 gives
        // sample 4 and 1000 pixels; 3000 gives sample 2 and 1500. A maxSize of 0 or less decodes
        // at full size.
        while (maxSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
