/*
 * Hides the pull header by setting a top padding of minus its measured height and reveals it by
 * raising that padding as the finger drags at the list's top. onTouchEvent moves state from idle
 * to pull, then release, then loading, while startPullRefresh enters loading from code and
 * completePullRefresh returns to idle. Each constructor installs an inner scroll listener through
 * super, so user listeners are wrapped rather than replacing it.
 */
package cn.peldarel.adp.widget.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.peldarel.adp.widget.OnPreTouchListener;

/**
 * ListView with pull-to-refresh (through a BdIListCommonPullView header) and listeners for
 * reaching the top or the bottom of the list.
 */
public class BdListView extends ListView {

    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    public interface OnScrollToTopListener {
        void onScrollToTop();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_LOADING = 3;

    private BdIListCommonPullView pullView;
    private View headerView;
    private int headerHeight;
    private int state = STATE_IDLE;
    /**
     * -1 means no pull anchor; a non-negative value is the y where dragging from the top began.
     */
    private float downY = -1;

    private OnScrollToBottomListener scrollToBottomListener;
    private OnScrollToTopListener scrollToTopListener;
    private OnPreTouchListener preTouchListener;
    private OnScrollListener userScrollListener;

    private final OnScrollListener innerScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(view, scrollState);
            }
            // Top and bottom checks run only when scrolling settles, so a fling fires each
            // listener at most once rather than on every frame.
            if (scrollState != SCROLL_STATE_IDLE) {
                return;
            }
            int count = getCount();
            // getCount includes header and footer rows, so the bottom check counts a footer as the
            // last row.
            if (scrollToBottomListener != null && count > 0 && getLastVisiblePosition() >= count - 1) {
                scrollToBottomListener.onScrollToBottom();
            }
            // A pull header is row 0, so reaching the top includes the hidden header row.
            if (scrollToTopListener != null && getFirstVisiblePosition() == 0) {
                scrollToTopListener.onScrollToTop();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (userScrollListener != null) {
                userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    };

    public BdListView(Context context) {
        super(context);
        // Calls super directly because the overridden setter only stores the user listener.
        super.setOnScrollListener(innerScrollListener);
    }

    public BdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(innerScrollListener);
    }

    public BdListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(innerScrollListener);
    }

    /**
     * The listener still sees every scroll; the top and bottom checks run beside it.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    public void setOnSrollToBottomListener(OnScrollToBottomListener listener) {
        scrollToBottomListener = listener;
    }

    public void setOnSrollToTopListener(OnScrollToTopListener listener) {
        scrollToTopListener = listener;
    }

    public void setOnPreTouchListener(OnPreTouchListener listener) {
        preTouchListener = listener;
    }

    /**
     * Uses pullView as the pull-to-refresh header (hidden until the list is pulled down at its
     * top); null removes it.
     */
    public void setPullRefresh(BdIListCommonPullView pullView) {
        // An earlier header is removed first, so switching pull views never leaves two headers in
        // the list.
        if (headerView != null) {
            removeHeaderView(headerView);
            headerView = null;
        }
        this.pullView = pullView;
        if (pullView == null) {
            return;
        }
        headerView = pullView.getHeaderView();
        // Measuring with UNSPECIFIED gives the header's natural height before any layout pass, and
        // hiding depends on that height.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerView.getMeasuredHeight();
        setHeaderPadding(-headerHeight);
        // The header is added as a non-selectable row with no data.
        addHeaderView(headerView, null, false);
    }

    /**
     * Shows the header loading and tells the pull listener to refresh.
     */
    public void startPullRefresh() {
        if (pullView == null) {
            return;
        }
        // Marking loading first makes onTouchEvent ignore pulls until completePullRefresh resets
        // the state.
        state = STATE_LOADING;
        setHeaderPadding(0);
        pullView.onLoading();
        // Scrolls to row 0, the header, so the loading text is visible; refresh(false) marks the
        // refresh as started from code.
        setSelection(0);
        pullView.refresh(false);
    }

    /**
     * Ends the refresh: the header is hidden again.
     */
    public void completePullRefresh() {
        if (pullView == null) {
            return;
        }
        // Resets the state whatever it was before and reports success to the header.
        state = STATE_IDLE;
        pullView.done(true);
        setHeaderPadding(-headerHeight);
    }

    private void setHeaderPadding(int top) {
        if (headerView != null) {
            headerView.setPadding(headerView.getPaddingLeft(), top, headerView.getPaddingRight(),
                    headerView.getPaddingBottom());
        }
    }

    private boolean atTop() {
        if (getFirstVisiblePosition() != 0) {
            return false;
        }
        View first = getChildAt(0);
        // An empty list counts as being at the top, as does a first row whose top has not moved
        // above the list padding.
        return first == null || first.getTop() >= getListPaddingTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (preTouchListener != null) {
            // Sees each event this view receives, before the list or any child handles it.
            preTouchListener.onPreTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While loading, with no header, or with pulling disabled, touches go straight to the
        // list.
        if (pullView == null || state == STATE_LOADING || !pullView.isPullRefreshEnabled()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pull can only anchor on DOWN if the list is already at its top.
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A list scrolled back to its top during a move is anchored at that point, so the
                // pull continues in the same gesture.
                if (downY < 0 && atTop()) {
                    downY = ev.getY();
                }
                if (downY >= 0) {
                    // The header follows half the finger travel: 200 px down gives distance 100,
                    // and with an 80 px header the padding becomes 20, so the state is release.
                    int distance = (int) ((ev.getY() - downY) / 2);
                    if (distance > 0) {
                        if (state == STATE_IDLE) {
                            // On the first pulling move the list is sent a cancel so it drops its
                            // own scroll and press tracking.
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        setHeaderPadding(distance - headerHeight);
                        if (distance >= headerHeight) {
                            if (state != STATE_RELEASE) {
                                state = STATE_RELEASE;
                                pullView.onReleaseToLoad();
                            }
                        } else if (state != STATE_PULL) {
                            // Passes true when the finger moved back from the release threshold.
                            pullView.onPull(state == STATE_RELEASE);
                            state = STATE_PULL;
                        }
                        // Pull moves are consumed so the list does not scroll under the header.
                        return true;
                    } else if (state != STATE_IDLE) {
                        // Dragging back above the anchor hides the header again without any
                        // callback to the pull view.
                        state = STATE_IDLE;
                        setHeaderPadding(-headerHeight);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // Letting go past the threshold starts loading, and refresh(true) marks the
                // refresh as user-pulled.
                if (state == STATE_RELEASE) {
                    state = STATE_LOADING;
                    setHeaderPadding(0);
                    pullView.onLoading();
                    pullView.refresh(true);
                    return true;
                }
                if (state == STATE_PULL) {
                    // Letting go too early hides the header and reports an unsuccessful pull.
                    state = STATE_IDLE;
                    pullView.done(false);
                    setHeaderPadding(-headerHeight);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Turns pulling the list down to refresh off or back on (the pull view's own switch).
     */
    public void setRefreshEnabled(boolean enabled) {
        // Does nothing before a pull view is set, and the switch is lost if setPullRefresh is
        // later given another pull view.
        if (pullView != null) {
            pullView.setPullRefreshEnabled(enabled);
        }
    }
}
