/*
 * ViewPager that can block swiping and that replays a short tap it consumed itself as a synthetic
 * click, so other views under that point can receive it. dispatchTouchEvent records each down. On
 * an up that is close, quick and handled by this pager's onTouchEvent, it calls simulateClick.
 * simulateClick converts the tap to content-view coordinates and blocks this pager while
 * simulatingClick is set. It then posts a down at 30 ms and an up at 50 ms to the activity's
 * content view.
 */
package cn.peldarel.adk.core;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ScrollControlViewPagerLive extends ViewPager {
    /**
     * 是否可以左右滑动，默认是可以左右滑动的
     */
    private boolean scrollable = true;
    private boolean simulatingClick = false;

    public ScrollControlViewPagerLive(Context context) {
        super(context);
    }

    public ScrollControlViewPagerLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float downX;
    private float downY;

    private long downTime;
    boolean touchHandled = false;

    /**
     * Requires an Activity context and this pager placed under android.R.id.content. The loop adds
     * each view's left and top, from this pager up to that view. For example, x 10 in a pager at
     * left 20 inside a layout at left 5 gives relX 35.
     */
    private void simulateClick(float x, float y) {

        // Create view-based coordinates
        float relX = x;
        float relY = y;
        ViewGroup parent = this;
        final ViewGroup contentView = (ViewGroup) ((Activity)getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        while (true) {
            if (parent == contentView)
                break;

            relX += parent.getLeft();
            relY += parent.getTop();
            parent = (ViewGroup) parent.getParent();
        }

        // Scrolling stays off and simulatingClick stays set until the up runnable ends, so the
        // synthetic pair is not turned into a swipe.
        setScrollable(false);

        simulatingClick = true;
        // Create relative MotionEvents
        final long currentTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(currentTime, currentTime,
                MotionEvent.ACTION_DOWN, relX, relY, 0);

        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentView.dispatchTouchEvent(downEvent);
            }
        }, 30);

        final float finalRelX = relX;
        final float finalRelY = relY;
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                long eventTime = SystemClock.uptimeMillis();
                final MotionEvent upEvent = MotionEvent.obtain(currentTime, eventTime,
                        MotionEvent.ACTION_UP, finalRelX, finalRelY, 0);

                contentView.dispatchTouchEvent(upEvent);
                setScrollable(true);
                simulatingClick = false;
            }
        }, 50);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // We should not forward any events while dispatching synthetic click events
        if (simulatingClick) {
            // Returning false while the synthetic events are in flight makes the content view
            // offer them to other views at that point instead of this pager.
            return false;
        }

        // Perform standard event dispatching
        boolean result = super.dispatchTouchEvent(ev);

        // This switch runs after super.dispatchTouchEvent. The reset on down therefore discards
        // that down's onTouchEvent result, while on up touchHandled already holds the up's result.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downTime = ev.getDownTime();
                touchHandled = false;
                break;

            case MotionEvent.ACTION_UP:
                // This is the squared distance, so the finger must move less than about 3.2 px. An
                // up 2 px right and 2 px down gives 8 and passes.
                double distance = Math.pow(downX - ev.getX(), 2) + Math.pow(downY - ev.getY(), 2);
                if (distance < 10) {
                    long delta = ev.getEventTime() - downTime;
                    if (delta < 400) {
                        if (touchHandled) {
                            simulateClick(downX, downY);
                        }
                    }
                }
                break;
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return (scrollable) && super.onInterceptTouchEvent(ev);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if ((scrollable) && (!simulatingClick)) {
            touchHandled = super.onTouchEvent(ev);
            return touchHandled;
        }
        return false;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return super.canScroll(v, checkV, dx, x, y) || v instanceof RecyclerView || v instanceof HorizontalScrollView;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
