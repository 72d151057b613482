// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout: the base of a pull-to-refresh header. The layout calls
// c() when a pull starts, a(offset, isComplete, automatic) as it moves, b() on release, onRefresh() when refreshing,
// onComplete() when done and e() once hidden again (the shrunk names the code overrides).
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

    public void c() {
    }

    public void a(int offset, boolean isComplete, boolean automatic) {
    }

    public void b() {
    }

    public void onComplete() {
    }

    public void e() {
    }
}
