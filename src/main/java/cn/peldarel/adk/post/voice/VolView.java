/*
 * An ImageView that draws only the bottom part of its image, in 11 steps that follow a smoothed
 * volume level.
 */
package cn.peldarel.adk.post.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class VolView extends ImageView {

    public VolView(Context context) {
        super(context);
    }

    public VolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int volume = 0;
    private Rect volRect = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {

        int height = getHeight();
        int wide = getWidth();
        volRect.left = 0;
        volRect.right = wide;
        volRect.bottom = getHeight();
        // Maps volume 0–100 to 1–11 steps. For example, volume 50 gives 5.5, truncated to 5; at a
        // height of 110 the top is 110 − 50 = 60, so the bottom 50 pixels are drawn.
        int lev = (int) (volume * 11 / 100f);
        if (lev < 1) {
            lev = 1;
        }
        if (lev > 11) {
            lev = 11;
        }
        volRect.top = height - (lev) * height / 11;
        canvas.clipRect(volRect);
        super.onDraw(canvas);
    }

    public void setVol(int vol) {
        // Blends 30% of the new value with 70% of the old one; starting from 0, a value of 100
        // gives 30, then 51 on the next call. The redraw happens only while the view is visible.
        volume = (int) (vol * 0.3f + volume * 0.7f);
        if (getVisibility() == View.VISIBLE) {
            invalidate();
        }
    }

}
