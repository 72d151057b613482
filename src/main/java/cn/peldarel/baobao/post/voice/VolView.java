/*
 * Draws its image clipped from the bottom so that only a part proportional to a smoothed volume
 * shows, like a level meter. setVol blends each new reading into the stored volume and redraws
 * only while visible. onDraw turns that volume into one of 11 steps and clips away everything
 * above that height.
 */
package cn.peldarel.baobao.post.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VolView extends ImageView {
    private int volume = 0;
    private Rect clipRect = new Rect();

    public VolView(Context context) {
        super(context);
    }

    public VolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVol(int vol) {
        // Exponential smoothing: 90% of the old value plus 10% of the new reading, truncated to
        // int. From 0, a reading of 100 raises it to 10. Because the cast drops the fraction each
        // time, the value settles a little below a steady reading.
        this.volume = (int) ((((float) this.volume) * 0.9f) + (((float) vol) * 0.1f));
        if (getVisibility() == VISIBLE) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int i = 11;
        int barLevel = 1;
        int height = getHeight();
        int width = getWidth();
        this.clipRect.left = 0;
        this.clipRect.right = width;
        this.clipRect.bottom = getHeight();
        // Eleven steps over the range 0 to 60. Volume 30 gives 5, so with height 110 the clip top
        // is 110 - 50 = 60 and the lower 50 pixels show. Volume 0 still shows one step, and 60 or
        // more shows the whole image.
        int level = (int) ((this.volume * 11) / 60.0f);
        if (level >= 1) {
            barLevel = level;
        }
        // level is kept between 1 and 11
        int shownLevel = barLevel <= 11 ? barLevel : i;
        this.clipRect.top = height - ((shownLevel * height) / 11);
        canvas.clipRect(this.clipRect);
        super.onDraw(canvas);
    }
}
