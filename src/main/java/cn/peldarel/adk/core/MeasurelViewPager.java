/*
 * ViewPager whose height follows its tallest page and whose swiping can be switched off. onMeasure
 * measures every current child with an unbounded height, then measures itself at exactly the
 * largest result. The scrollable flag gates both interception and touch handling.
 */
package cn.peldarel.adk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * 可以动态设定高度的 ViewPager
 */
public class MeasurelViewPager extends ViewPager{
    /**
     * 是否可以左右滑动，默认是可以左右滑动的
     */
    private boolean scrollable = true;

    public MeasurelViewPager(Context context) {
        super(context);
    }

    public MeasurelViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrollable is false, this method and onTouchEvent both return false, so the pager
        // never takes a swipe.
        return (scrollable) && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.UNSPECIFIED;
        //最大的高度
        int maxHeight = 0;
        // Only pages currently held as child views are measured. With pages of 120 and 300 px the
        // pager becomes exactly 300 px tall, and with no children it becomes 0 px.
        for (int position = 0; position < this.getChildCount(); position++) {
            View child = this.getChildAt(position);
            //UNSPECIFIED 模式 便于获取内容的固定高度
            child
                    .measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, mode));
            int h = child.getMeasuredHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }
        // 重新测量
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return (scrollable) && super.onTouchEvent(ev);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting every RecyclerView or HorizontalScrollView as scrollable makes ViewPager leave
        // horizontal drags that start on them to that child.
        return super.canScroll(v, checkV, dx, x, y) || v instanceof RecyclerView || v instanceof HorizontalScrollView;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
