/*
 * Draws one white arc whose length follows a volume value; setProgress stores the value and
 * schedules a redraw, and onDraw converts it to degrees.
 */
package cn.peldarel.werewolf.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speaker's volume meter beside the portrait: a ring whose arc follows the volume, 0 to 100.
 */
public class VolumeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF bounds = new RectF();

    private float progress;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; postInvalidate may be called off
        // the main thread.
        this.progress = Math.max(0, Math.min(progress, 100));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke (2 of 4 px) so the ring is not clipped at the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at -90 degrees, the top, and sweeps progress × 3.6 degrees, so 25 gives 90
        // degrees and 100 the full circle.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, paint);
    }
}
