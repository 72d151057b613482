// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.component.DynamicWave (the rising wave shown while uploading).
// Drawn as a band between the initial and end heights; startWave raises it over the given time,
// stopWave/finishWave end it after the given delay and then call back.
package com.webank.facelight.ui.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DynamicWave extends View {
    public interface WaveCallback {
        void onWaveComplete();
    }

    public interface WaveEndListener {
        void onWaveEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float initHeight;
    private float endHeight;
    private float level;
    private ValueAnimator animator;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x66, 0x40, 0x9e, 0xff));
    }

    public void setInitHeight(float initHeight) {
        this.initHeight = initHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    public void startWave(int durationMillis, float toLevel) {
        cancel();
        animator = ValueAnimator.ofFloat(0f, toLevel);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            level = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopWave(int delayMillis, WaveCallback callback) {
        end(delayMillis, callback::onWaveComplete);
    }

    public void finishWave(int delayMillis, WaveEndListener listener) {
        end(delayMillis, listener::onWaveEnd);
    }

    private void end(int delayMillis, Runnable done) {
        cancel();
        level = 1f;
        invalidate();
        postDelayed(done, delayMillis);
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = initHeight - (initHeight - endHeight) * level;
        canvas.drawRect(0, top, getWidth(), initHeight, paint);
    }
}
