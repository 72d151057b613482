/*
 * Bitmap utilities. Two decoders downsample JPEG or other encoded bytes and redraw them turned a
 * quarter turn, one also mirrored. The rest convert a pixel config, save a bitmap to a file, cut a
 * strip into ten slices, and sample a grid of pixels for brightness or mean colour. Each method is
 * static and stands alone.
 */
package cn.peldarel.adk.core.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.BdFileHelper;

import java.io.File;
import java.io.FileOutputStream;

public class BBBitmapHelper {

    /**
     * Returns origin itself when it is null or already uses newConfig. Otherwise it draws origin
     * onto a new bitmap of the same size in newConfig and leaves origin unchanged.
     */
    public static Bitmap convertConfig(Bitmap origin, Bitmap.Config newConfig) {
        Bitmap result = origin;
        if (result != null && result.getConfig() != newConfig) {
            result = Bitmap.createBitmap(result.getWidth(), result.getHeight(), newConfig);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(origin, 0, 0, new Paint());
        }
        return result;
    }


    public static Bitmap decodeRotated(byte[] data, float ratio, int orientation) {
        // 读入图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Shrinks large images. A 4000 x 3000 source is 12,000,000 pixels, which gives 6. Anything
        // under 2,000,000 pixels gives 0, which the next line raises to 1.
        options.inSampleSize = options.outHeight * options.outWidth / 2000000;
        options.inSampleSize = options.inSampleSize < 1 ? 1 : options.inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        Matrix matrix = new Matrix();
        // Rotating about the origin moves source pixel (x, y) to (-y, x). Shifting right by the
        // height then places it at (h - y, x), so the output is h wide and w tall.
        matrix.postRotate(90, 0, 0);
        matrix.postTranslate(bitmap.getHeight(), 0);
        Bitmap result = null;
        // With a decoded 1600 x 1200 image, h/w is 0.75. A ratio of 1.5 gives a 1200 x 800 result
        // that keeps only the top of the turned image. A ratio of 0.75 or less keeps the full 1200
        // x 1600.
        if (ratio > (float) bitmap.getHeight() / (float) bitmap.getWidth()) {
            result = Bitmap.createBitmap(bitmap.getHeight(), (int) (bitmap.getHeight() / ratio),
                    bitmap.getConfig());
        } else {
            result = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(),
                    bitmap.getConfig());
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, matrix, paint);
        return result;
    }

    public static Bitmap decodeFlipped(byte[] data, float ratio, int orientation) {
        // 读入图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = options.outHeight * options.outWidth / 2000000;
        options.inSampleSize = options.inSampleSize < 1 ? 1 : options.inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        Matrix matrix = new Matrix();
        // These four steps send source pixel (x, y) to (h - y, w - x). That is the rotated result
        // of decodeRotated mirrored top to bottom, in the same h x w frame.
        matrix.setScale(1, -1);
        matrix.postTranslate(0, bitmap.getHeight());
        matrix.postRotate(270, 0, 0);
        matrix.postTranslate(0, bitmap.getWidth());
        Bitmap result = null;
        if (ratio > (float) bitmap.getHeight() / (float) bitmap.getWidth()) {
            result = Bitmap.createBitmap(bitmap.getHeight(), (int) (bitmap.getHeight() / ratio),
                    bitmap.getConfig());
        } else {
            result = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(),
                    bitmap.getConfig());
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, matrix, paint);
        return result;
    }

    /**
     * Returns null for a null bitmap, a file that could not be created, or any exception during
     * writing. Otherwise it returns the written file.
     */
    public static File saveBitmap(String filename, Bitmap bmp) {
        if (null == bmp) {
            return null;
        }

        FileOutputStream outputStream = null;
        try {
            File gifFile = BdFileHelper.createFile(filename);
            if (null == gifFile) {
                return null;
            }
            outputStream = new FileOutputStream(gifFile);
            // The suffix test is case-sensitive, so a name ending in PNG is saved as JPEG. Both
            // formats are passed quality 85.
            if (filename.endsWith("png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 85, outputStream);
            } else {
                bmp.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            }
            outputStream.flush();
            outputStream.close();

            return gifFile;
        } catch (Exception e) {
            BBLog.errorAt("FileHelper", "SaveGifFile", e.getMessage());
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    BBLog.errorAt("FileHelper", "SaveGifFile", e.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * Cuts a verification-code key strip into ten equal slices side by side, one per digit 0-9;
     * null for a missing bitmap or one narrower than ten pixels.
     */
    public static Bitmap[] splitBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 10 || bitmap.getHeight() == 0) {
            return null;
        }
        // Integer division leaves leftover right-hand columns out. A 105-pixel strip gives ten
        // 10-pixel slices and drops the last 5 columns.
        int width = bitmap.getWidth() / 10;
        Bitmap[] slices = new Bitmap[10];
        for (int i = 0; i < 10; i++) {
            slices[i] = Bitmap.createBitmap(bitmap, i * width, 0, width, bitmap.getHeight());
        }
        return slices;
    }

    /**
     * Perceived brightness of an ARGB colour, 0 (black) to 255 (white), weighting red, green and
     * blue as the eye does.
     */
    public static int getBrightness(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        // The weights add up to 1000, so white gives 255 and black 0. Pure red gives 255 * 299 /
        // 1000 = 76. Alpha is ignored.
        return (r * 299 + g * 587 + b * 114) / 1000;
    }

    /**
     * Mean perceived brightness of a bitmap, 0 to 255, from a grid of at most 32 x 32 samples; 0
     * for a missing or empty bitmap.
     */
    public static int getBrightness(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return 0;
        }
        // A 100-pixel width gives a step of 3, which samples x = 0, 3, ..., 99, so 34 columns.
        // Images narrower than 32 sample every pixel.
        int stepX = Math.max(1, bitmap.getWidth() / 32);
        int stepY = Math.max(1, bitmap.getHeight() / 32);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                sum += getBrightness(bitmap.getPixel(x, y));
                count++;
            }
        }
        return (int) (sum / count);
    }

    /**
     * Mean colour of a bitmap as an opaque ARGB value (kept as an unsigned long, so casting it
     * back to int gives the colour), from the same grid of at most 32 x 32 samples; 0 for a
     * missing or empty bitmap. Used as the placeholder colour of a whisper picture.
     */
    public static long getPicColor(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return 0;
        }
        int stepX = Math.max(1, bitmap.getWidth() / 32);
        int stepY = Math.max(1, bitmap.getHeight() / 32);
        long r = 0, g = 0, b = 0;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int color = bitmap.getPixel(x, y);
                r += (color >> 16) & 0xff;
                g += (color >> 8) & 0xff;
                b += color & 0xff;
                count++;
            }
        }
        // Each channel mean is truncated, and alpha is forced to opaque. A mean grey of 128 gives
        // 0xff808080.
        int color = 0xff000000 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
        // The mask turns the negative int into a positive long. 0xff808080 becomes 4286611584.
        return color & 0xffffffffL;
    }
}
