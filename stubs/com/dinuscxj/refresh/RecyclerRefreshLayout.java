// Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh, not served): pull the content down past the refresh view's
// height to refresh; the refresh view (an IRefreshStatus) is told each state.
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerRefreshLayout extends ViewGroup {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private View refreshView;
    private OnRefreshListener listener;
    private boolean refreshing;
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean readyToRelease;
    private final int touchSlop;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the view shown above the content while pulling and refreshing. */
    public void setRefreshView(View view, ViewGroup.LayoutParams params) {
        if (refreshView != null) {
            removeView(refreshView);
        }
        refreshView = view;
        addView(view, params);
        status().reset();
    }

    private IRefreshStatus status() {
        if (refreshView instanceof IRefreshStatus) {
            return (IRefreshStatus) refreshView;
        }
        return NO_STATUS;
    }

    private static final IRefreshStatus NO_STATUS = new IRefreshStatus() {
        public void reset() {
        }

        public void refreshing() {
        }

        public void pullToRefresh() {
        }

        public void releaseToRefresh() {
        }

        public void refreshComplete() {
        }

        public void pullProgress(float pullDistance, float pullMaxDistance) {
        }
    };

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refreshing state; turning it on from code does not call the listener. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            // The offset jumps at once here and in the other offset changes, whereas the library
            // animates the content to and from the refreshing position.
            setOffset(refreshHeight());
            status().refreshing();
        } else {
            status().refreshComplete();
            setOffset(0);
            status().reset();
        }
    }

    private int refreshHeight() {
        return refreshView != null ? refreshView.getMeasuredHeight() : 0;
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshView) {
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
            if (child == refreshView) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View target = target();
        if (target != null) {
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
        if (refreshView != null) {
            int h = refreshView.getMeasuredHeight();
            refreshView.layout(left, top + offset - h, left + refreshView.getMeasuredWidth(), top + offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !target.canScrollVertically(-1)) {
                    dragging = true;
                    readyToRelease = false;
                    status().pullToRefresh();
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
        int height = refreshHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setOffset(offset + (int) ((ev.getY() - lastY) / 2));
                lastY = ev.getY();
                status().pullProgress(offset, height);
                boolean ready = offset >= height;
                if (ready != readyToRelease) {
                    readyToRelease = ready;
                    if (ready) {
                        status().releaseToRefresh();
                    } else {
                        status().pullToRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= height && height > 0) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    setOffset(0);
                    status().reset();
                }
                return true;
            default:
                return true;
        }
    }
}
