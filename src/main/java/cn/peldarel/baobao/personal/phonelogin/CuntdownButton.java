/*
 * Turns a button into a 60-second countdown: startCountdown disables it, saves its label and posts
 * a runnable that relabels it once a second until time runs out, then restores the label and
 * enabled state.
 */
package cn.peldarel.baobao.personal.phonelogin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CuntdownButton extends Button{
    private long startTime = 0;
    private long duration = 60000;
    private String originalText = null;
    private boolean counting = false;

    public CuntdownButton(Context context) {
        super(context);
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long tick = System.currentTimeMillis();
            if (tick - startTime < duration) {
                // Seconds are truncated: with 1500 ms elapsed, (60000 - 1500) / 1000 = 58 shows
                // "58s"; the immediate first tick shows "60s".
                int seconds = (int) ((duration - (tick - startTime)) / 1000);
                setText(seconds+"s");
                // Removing first leaves exactly one tick queued.
                removeCallbacks(this);
                postDelayed(this, 1000);
                counting = true;
            } else {
                CuntdownButton.this.setEnabled(true);
                CuntdownButton.this.setText(originalText);
                counting = false;
                originalText =null;
            }
        }
    };

    public void startCountdown() {
        // Captured only when null, so restarting mid-countdown keeps the real label rather than a
        // "42s" text; the finishing tick sets it back to null for the next capture.
        if(originalText==null){
            originalText = getText().toString();
        }
        this.setEnabled(false);
        counting = true;
        startTime = System.currentTimeMillis();
        removeCallbacks(tickRunnable);
        post(tickRunnable);
    }

    public CuntdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CuntdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCounting() {
        return counting;
    }
}
