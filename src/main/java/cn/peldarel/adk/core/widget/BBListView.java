package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;

/**
 * Keeps its own scroll listener registered on the parent class and forwards events, so callers can
 * set a listener without displacing it.
 */
public class BBListView extends BdListView {
    private BBListViewPullView pullView = null;
    private OnScrollListener userScrollListener = null;
    private boolean pullDisabled = false;
    public BBListView(Context context) {
        super(context);
        initScrollListener();
    }

    public BBListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public BBListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    private void initScrollListener() {
        // Calls the parent directly because the override below only stores the listener.
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stored for forwarding only; null stops forwarding.
        userScrollListener = l;
    }

    private OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (userScrollListener != null) {
                userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(view, scrollState);
            }
        }
    };

    public void disablePull() {
        pullDisabled = true;
    }

    /**
     * Reuses one pull view across calls and registers it each time, unless pull is disabled.
     */
    public void initPullView() {
        if (pullView == null) {
            pullView = new BBListViewPullView(getContext());
        }
        if (!pullDisabled) {
            setPullRefresh(pullView);
        }
    }

    public void setPullListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        // Creates the pull view on first use, so the listener always has a target.
        if (pullView == null) {
            initPullView();
        }
        pullView.setListPullRefreshListener(listener);
    }


    /**
     * Sets the list up with its pull-to-refresh header.
     */
    public void init() {
        initPullView();
    }

    /**
     * Ends a running pull refresh.
     */
    public void stopRefresh() {
        completePullRefresh();
    }

    /**
     * Sets the list up to show a fixed set of rows: it has nothing to refresh, so no pull header.
     */
    public void setupList() {
        disablePull();
    }

    /** Loads the images of the rows on screen (after the list has laid out). */
    public void loadImage() {
        cn.peldarel.adk.core.imageloader.LoadImageHelper.loadListViewImage(this);
    }
}
