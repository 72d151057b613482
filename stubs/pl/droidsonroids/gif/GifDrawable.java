// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif; the served one is native code): a GIF (file
// or resource) shown as its first frame, decoded by the platform. A file that is not a GIF is refused with an IOException.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap frame;
    private boolean recycled;
    private boolean running;

    public GifDrawable(File file) throws IOException {
        this(file.getPath());
    }

    public GifDrawable(String filePath) throws IOException {
        this(readFile(filePath), filePath);
    }

    /** A GIF kept as a raw or drawable resource. */
    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(readStream(res.openRawResource(id)), res.getResourceName(id));
    }

    private GifDrawable(byte[] bytes, String name) throws IOException {
        if (bytes.length < 6 || !new String(bytes, 0, 6, "US-ASCII").startsWith("GIF8")) {
            throw new IOException("Not a GIF: " + name);
        }
        frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame == null) {
            throw new IOException("Can't decode " + name);
        }
    }

    private static byte[] readFile(String path) throws IOException {
        return readStream(new FileInputStream(path));
    }

    private static byte[] readStream(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public Bitmap getCurrentFrame() {
        return frame;
    }

    public void recycle() {
        recycled = true;
        running = false;
        frame.recycle();
    }

    public boolean isRecycled() {
        return recycled;
    }

    /** Length of the animation in ms: only the first frame is decoded, so a still of length 0. */
    public int getDuration() {
        return 0;
    }

    /** Shows the frame at the given ms; with the first frame only, that frame. */
    public void seekTo(int position) {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!recycled) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        running = !recycled;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
