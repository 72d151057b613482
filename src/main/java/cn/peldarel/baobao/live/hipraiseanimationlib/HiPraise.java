package cn.peldarel.baobao.live.hipraiseanimationlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

import cn.peldarel.baobao.live.hipraiseanimationlib.base.IDrawable;
import cn.peldarel.baobao.live.hipraiseanimationlib.base.IPraise;

/**
 * One praise: its bitmap rises from the bottom centre of the view along a sideways curve, growing
 * in at the start and fading out towards the top, once startDelay (ms) has passed.
 */
public class HiPraise implements IPraise {

    private static final Random RANDOM = new Random();

    private final Bitmap bitmap;

    /** Delay before the praise starts rising, in milliseconds. */
    public long startDelay;

    /** Time the praise takes to rise through the view, in milliseconds. */
    public long duration = 3000;

    public HiPraise(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public IDrawable getDrawable() {
        return new PraiseDrawable();
    }

    private class PraiseDrawable implements IDrawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Matrix matrix = new Matrix();
        // Sideways swing as a fraction of the view width, and which way it swings first.
        private final float swing = 0.15f + RANDOM.nextFloat() * 0.2f;
        private final int side = RANDOM.nextBoolean() ? 1 : -1;
        private long firstFrameNanos = -1;
        private boolean finished;

        @Override
        public boolean isFinished() {
            return finished || bitmap == null || bitmap.isRecycled();
        }

        @Override
        public void drawFrame(Canvas canvas, long frameTimeNanos) {
            if (isFinished()) {
                return;
            }
            if (firstFrameNanos < 0) {
                firstFrameNanos = frameTimeNanos;
            }
            long elapsed = (frameTimeNanos - firstFrameNanos) / 1000000L - startDelay;
            if (elapsed < 0) {
                return;
            }
            float t = duration <= 0 ? 1f : (float) elapsed / duration;
            if (t >= 1f) {
                finished = true;
                return;
            }
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            float scale = t < 0.1f ? 0.4f + 6f * t : 1f;
            float bw = bitmap.getWidth() * scale;
            float bh = bitmap.getHeight() * scale;
            float x = width / 2f + side * swing * width * (float) Math.sin(t * Math.PI * 1.5) - bw / 2f;
            float y = (height - bh) * (1f - t);
            paint.setAlpha(t < 0.6f ? 255 : (int) (255 * (1f - t) / 0.4f));
            matrix.setScale(scale, scale);
            matrix.postTranslate(x, y);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}
