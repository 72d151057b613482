/*
 * Draws the pager's children shifted by a tenth of its measured width, rightward by default and
 * leftward after setLastFlag(true); save and restoreToCount confine the shift to this dispatchDraw
 * call.
 */
package cn.peldarel.baobao;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CenterViewPager extends ViewPager {
    private boolean isLastPos = false;

    public void setLastFlag(boolean is){
        isLastPos = is;
    }

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterViewPager(Context context) {
        this(context, null);
    }
    @Override
    protected void dispatchDraw(Canvas canvas) {

        int restoreCount = canvas.save();
        if(!isLastPos) {
            // A width of 1080 pixels gives 1080 * 0.1 = 108 pixels; the int cast drops any
            // fraction.
            canvas.translate((int) (getMeasuredWidth() * 0.1f), 0);
        }else{
            canvas.translate((int) (-getMeasuredWidth() * 0.1f), 0);

        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(restoreCount);

    }
}
