// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout). The served kernel (refresh-layout-kernel
// 3.0.0-alpha) takes only a RefreshHeader as header and hands its listener a RefreshLayout, while the app's header
// (SmartRefreshView) is a plain view: setRefreshHeader(header, width, height) sets the header view,
// setOnRefreshListener the refresh listener, autoRefresh() starts a refresh, finishRefresh() and
// finishRefresh(success) finish it, setEnableLoadMore switches load-more (which this layout doesn't offer). Pulling
// the content down past the header's height refreshes too.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup {
    private View header;
    private int headerHeight;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean loadMoreEnabled = true;
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the header view and its size. */
    public SmartRefreshLayout setRefreshHeader(View header, int width, int height) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        this.headerHeight = height;
        addView(header, 0, new LayoutParams(width, height));
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enableLoadMore) {
        loadMoreEnabled = enableLoadMore;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header and starts a refresh. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        setOffset(headerHeight);
        if (refreshListener != null) {
            // In this stub the listener is called at once, inside autoRefresh, with the header
            // already snapped open; the real layout animates the header open and tells the
            // listener when the refresh state is reached.
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Ends the refresh and hides the header. */
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success argument is ignored in this stub and the header is hidden at once; the real
     * layout shows the header's finished state and animates it closed after a delay.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        setOffset(0);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void setOffset(int value) {
        offset = Math.max(0, value);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null) {
            content.layout(left, top + offset, left + content.getMeasuredWidth(), top + offset + content.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top + offset - headerHeight, left + header.getMeasuredWidth(), top + offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || header == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    dragging = true;
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setOffset(offset + (int) ((ev.getY() - lastY) / 2));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= headerHeight) {
                    autoRefresh();
                } else {
                    setOffset(0);
                }
                return true;
            default:
                return true;
        }
    }
}
