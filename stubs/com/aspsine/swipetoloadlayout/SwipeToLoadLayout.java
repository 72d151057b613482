// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): a layout holding a refresh header, a scrolling target
// and a load-more footer (found among its children by type). Pulling the target down past the header's height
// refreshes, pulling it up past the footer's height loads more; setRefreshing/setLoadingMore do the same from code.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * One shared offset moves the target, with the header above it or the footer below it, in
 * onLayout: a positive offset shows the header, a negative one the footer. A drag starts in
 * onInterceptTouchEvent once the finger passes the touch slop at the target's scroll edge.
 * onTouchEvent then adds half the finger's travel to the offset, and on release the pull either
 * starts a refresh or load, or snaps back. Offsets jump at once, unlike the library, which
 * animates them and finds its parts by view id rather than by type.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private SwipeRefreshHeaderLayout header;
    private SwipeLoadMoreFooterLayout footer;
    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int offset;
    private float lastY;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshHeaderLayout) {
                header = (SwipeRefreshHeaderLayout) child;
            } else if (child instanceof SwipeLoadMoreFooterLayout) {
                footer = (SwipeLoadMoreFooterLayout) child;
            } else if (target == null) {
                target = child;
            }
        }
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing || (refresh && (!refreshEnabled || header == null && refreshListener == null))) {
            return;
        }
        refreshing = refresh;
        if (refresh) {
            if (header != null) {
                header.setVisibility(VISIBLE);
                header.onPrepare();
                setOffset(header.getMeasuredHeight(), true);
                header.onRefresh();
            }
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else if (header != null) {
            header.onComplete();
            setOffset(0, true);
            header.onReset();
            header.setVisibility(GONE);
        } else {
            setOffset(0, true);
        }
    }

    public void setLoadingMore(boolean load) {
        if (load == loadingMore || (load && (!loadMoreEnabled || footer == null && loadMoreListener == null))) {
            return;
        }
        loadingMore = load;
        if (load) {
            if (footer != null) {
                footer.setVisibility(VISIBLE);
                footer.onPrepare();
                setOffset(-footer.getMeasuredHeight(), true);
                footer.onLoadMore();
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else if (footer != null) {
            footer.onComplete();
            setOffset(0, true);
            footer.onReset();
            footer.setVisibility(GONE);
        } else {
            setOffset(0, true);
        }
    }

    private void setOffset(int value, boolean automatic) {
        offset = value;
        if (offset > 0 && header != null) {
            header.onMove(offset, !refreshing && offset == 0, automatic);
        } else if (offset < 0 && footer != null) {
            footer.onMove(offset, !loadingMore && offset == 0, automatic);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (target != null) {
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
        if (header != null) {
            int hh = header.getMeasuredHeight();
            header.layout(left, top + offset - hh, left + header.getMeasuredWidth(), top + offset);
        }
        if (footer != null && target != null) {
            int bottom = top + offset + target.getMeasuredHeight();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (target == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && header != null && !target.canScrollVertically(-1)) {
                    dragging = true;
                    header.setVisibility(VISIBLE);
                    header.onPrepare();
                } else if (dy < -touchSlop && loadMoreEnabled && footer != null && !target.canScrollVertically(1)) {
                    dragging = true;
                    footer.setVisibility(VISIBLE);
                    footer.onPrepare();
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
                int next = offset + (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                setOffset(next, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset > 0 && header != null) {
                    header.onRelease();
                    if (offset >= header.getMeasuredHeight()) {
                        setRefreshing(true);
                    } else {
                        setOffset(0, false);
                        header.onReset();
                        header.setVisibility(GONE);
                    }
                } else if (offset < 0 && footer != null) {
                    footer.onRelease();
                    if (-offset >= footer.getMeasuredHeight()) {
                        setLoadingMore(true);
                    } else {
                        setOffset(0, false);
                        footer.onReset();
                        footer.setVisibility(GONE);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
