/*
 * A ViewPager that shifts all of its drawn pages sideways by a tenth of its width. They move right
 * normally and left once the last page is selected. Its own page change listener keeps that choice
 * up to date. For pages 0.8 wide, a 0.1 shift leaves an equal gap of 0.1 on each side.
 */
package cn.peldarel.baobao.submit;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CenterViewPager extends ViewPager {

    private boolean lastFlag = false;


    /**
     * Registered in the constructor, so the flag follows every page selection without outside
     * calls.
     */
    private OnPageChangeListener pageListener = new OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // For example, with 5 pages, only selecting position 4 sets the flag.
            if (position == getAdapter().getCount() - 1) {
                setLastFlag(true);
            } else {
                setLastFlag(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(pageListener);
    }

    /**
     * Public, so a caller can set the shift direction without a page change.
     */
    public void setLastFlag(boolean flag) {
        this.lastFlag = flag;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The save and the restore below keep the shift from affecting anything drawn after the
        // children.
        int count = canvas.save();

        if (!lastFlag) {
            // The shift is cut to whole pixels. For example, a width of 1080 gives 108 px.
            canvas.translate((int) (getMeasuredWidth() * 0.1f), 0);
        } else {
            canvas.translate((int) (-getMeasuredWidth() * 0.1f), 0);
        }
        super.dispatchDraw(canvas);

        canvas.restoreToCount(count);
    }
}
