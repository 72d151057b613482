// Stand-in for SwipeToLoadLayout's SwipeLoadMoreFooterLayout: the base of a load-more footer. The layout calls c() when
// a pull starts, a(offset, isComplete, automatic) as it moves (offset negative), b() on release, d() when loading,
// onComplete() when done and e() once hidden again (the shrunk names the code overrides).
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

    public void d() {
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
