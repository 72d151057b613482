/*
 * ViewPager that shifts its drawn pages sideways by a tenth of its width. The shift goes right
 * normally and left once the page listener sees the last page selected. When pages are 0.8 of the
 * width, as ImageAdapter returns, a 0.1 shift leaves equal 0.1 margins around the current page.
 */
package cn.peldarel.whisper.submit;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CenterViewPager extends ViewPager {

    private boolean lastFlag = false;

    public CenterViewPager(Context context) {
        this(context, null);
    }

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The save and restoreToCount pair limits the translation to this draw pass. For example,
        // at a measured width of 1000 px the children are drawn 100 px right, or 100 px left on
        // the last page.
        int clipRestoreCount = canvas.save();
        if (!lastFlag) {
            canvas.translate((int) (this.getMeasuredWidth() * 0.1f), 0.0f);
        } else {
            canvas.translate((int) (-this.getMeasuredWidth() * 0.1f), 0.0f);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(clipRestoreCount);
    }

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only the last index sets the flag; any other selected page clears it again.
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

    public void setLastFlag(boolean lastFlag) {
        this.lastFlag = lastFlag;
    }
}
