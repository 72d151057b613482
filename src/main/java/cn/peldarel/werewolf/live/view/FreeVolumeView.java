/*
 * Custom view that clamps a volume value and redraws a white bar that fills that share of the
 * view's width.
 */
package cn.peldarel.werewolf.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume meter of the free-speech round: a bar filled from the left as far as the volume, 0 to 100.
 */
public class FreeVolumeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float progress;

    public FreeVolumeView(Context context) {
        this(context, null);
    }

    public FreeVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // Clamps the value to the range 0 to 100, so 150 becomes 100 and -5 becomes 0.
        // postInvalidate lets callers run this off the UI thread.
        this.progress = Math.max(0, Math.min(progress, 100));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width scales in a straight line: progress 25 on a 400 px wide view fills 0 to 100
        // px, at full height.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
