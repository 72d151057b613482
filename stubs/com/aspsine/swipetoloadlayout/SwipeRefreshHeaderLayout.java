// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout: the base of a pull-to-refresh header. The layout calls
// onPrepare() when a pull starts, onMove(offset, isComplete, automatic) as it moves, onRelease() on release,
// onRefresh() when refreshing, onComplete() when done and onReset() once hidden again.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {
    public SwipeRefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onRefresh() {
    }

    public void onPrepare() {
    }

    public void onMove(int offset, boolean isComplete, boolean automatic) {
    }

    public void onRelease() {
    }

    public void onComplete() {
    }

    public void onReset() {
    }
}
