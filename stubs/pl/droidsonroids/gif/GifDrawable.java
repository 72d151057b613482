// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif; the served one is native code): a GIF file
// shown as its first frame, decoded by the platform. A file that is not a GIF is refused with an IOException.
package pl.droidsonroids.gif;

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
        byte[] header = new byte[6];
        try (InputStream in = new FileInputStream(filePath)) {
            if (in.read(header) != 6 || !new String(header, "US-ASCII").startsWith("GIF8")) {
                throw new IOException("Not a GIF: " + filePath);
            }
        }
        frame = BitmapFactory.decodeFile(filePath);
        if (frame == null) {
            throw new IOException("Can't decode " + filePath);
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
