package cn.peldarel.baobao.live.hipraiseanimationlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import cn.peldarel.baobao.live.hipraiseanimationlib.base.IDrawable;
import cn.peldarel.baobao.live.hipraiseanimationlib.base.IPraise;

/**
 * One praise: its bitmap rises from the bottom centre of the view, swaying sideways and fading
 * out over {@link #DURATION_NANOS}.
 */
public class HiPraise implements IPraise {

    private static final long DURATION_NANOS = 3_000_000_000L;
    private static final Random RANDOM = new Random();

    private final Bitmap bitmap;

    public HiPraise(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public IDrawable getDrawable() {
        return new RisingBitmap(bitmap, RANDOM.nextFloat() * 2f - 1f);
    }

    private static final class RisingBitmap implements IDrawable {
        private final Bitmap bitmap;
        // -1..1: direction and strength of the sideways sway
        private final float sway;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private long startNanos = -1L;
        private boolean finished;

        RisingBitmap(Bitmap bitmap, float sway) {
            this.bitmap = bitmap;
            this.sway = sway;
        }

        @Override
        public boolean isFinished() {
            return finished || bitmap == null || bitmap.isRecycled();
        }

        @Override
        public void drawFrame(Canvas canvas, long frameTimeNanos) {
            if (isFinished()) {
                return;
            }
            if (startNanos < 0) {
                startNanos = frameTimeNanos;
            }
            float progress = (frameTimeNanos - startNanos) / (float) DURATION_NANOS;
            if (progress >= 1f) {
                finished = true;
                return;
            }
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            float x = (width - bitmap.getWidth()) / 2f
                    + sway * (width / 4f) * (float) Math.sin(progress * Math.PI);
            float y = (height - bitmap.getHeight()) * (1f - progress);
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }
}
