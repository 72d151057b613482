// Stand-in for SwipeToLoadLayout's SwipeLoadMoreFooterLayout: the base of a load-more footer. The layout calls
// onPrepare() when a pull starts, onMove(offset, isComplete, automatic) as it moves (offset negative), onRelease() on
// release, onLoadMore() when loading, onComplete() when done and onReset() once hidden again.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLoadMoreFooterLayout extends FrameLayout {
    public SwipeLoadMoreFooterLayout(Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onLoadMore() {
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
