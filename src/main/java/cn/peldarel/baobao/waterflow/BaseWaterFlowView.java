package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;

/**
 * A list of whispers, one WhisperView a row, with pull-to-refresh, a load-more footer and a tip
 * for an empty list. The rows show the list of the data last set.
 */
public class BaseWaterFlowView extends BaseView<BaseWaterFlowData> {

    protected BdListView mListView;
    protected TextView mEmptyTip;
    private final BdIListCommonPullView mPullView;
    private final View mFooter;
    private final WhisperAdapter mAdapter = new WhisperAdapter();
    private View.OnClickListener mItemClickListener;

    public BaseWaterFlowView(Context context) {
        super(context, new FrameLayout(context));
        FrameLayout root = (FrameLayout) mRootView;
        mListView = new BdListView(context);
        mListView.setDivider(null);
        root.addView(mListView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mEmptyTip = new TextView(context);
        mEmptyTip.setGravity(Gravity.CENTER);
        mEmptyTip.setVisibility(View.GONE);
        root.addView(mEmptyTip, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mPullView = new BdIListCommonPullView(context);
        mListView.setPullRefresh(mPullView);
        FrameLayout footer = new FrameLayout(context);
        mFooter = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooter.setVisibility(View.GONE);
        footer.addView(mFooter, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mListView.addFooterView(footer, null, false);
        mListView.setAdapter(mAdapter);
    }

    public View getContentView() {
        return getRootView();
    }

    @Override
    public void setData(BaseWaterFlowData data) {
        super.setData(data);
        mAdapter.notifyDataSetChanged();
    }

    public void setEmptyVisible(boolean show) {
        mEmptyTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clicks on a row go to the listener with the row's WhisperView.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        mItemClickListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    public void setPullRefreshListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        mPullView.setListPullRefreshListener(listener);
    }

    public void setOnScrollToBottomListener(BdListView.OnScrollToBottomListener listener) {
        mListView.setOnSrollToBottomListener(listener);
    }

    public void showLoadingMore() {
        mFooter.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the pull refresh and the load-more footer. hasMore says whether more pages may follow
     * (false for an empty first page); either way both stop.
     */
    public void completeLoading(boolean hasMore) {
        mListView.completePullRefresh();
        mFooter.setVisibility(View.GONE);
    }

    /**
     * Scrolls to the row of the given whisper, if the list holds it.
     */
    public void setSelection(WhisperData item) {
        WhisperList list = getListData();
        if (item == null || list == null) {
            return;
        }
        for (int i = 0; i < list.getSize(); i++) {
            if (list.getWhisper(i) == item) {
                mListView.setSelection(i + mListView.getHeaderViewsCount());
                return;
            }
        }
    }

    /**
     * Lets go of the rows' pictures and of the listeners.
     */
    public void release() {
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View child = mListView.getChildAt(i);
            if (child instanceof WhisperView) {
                ((WhisperView) child).release();
            }
        }
        mPullView.setListPullRefreshListener(null);
        mListView.setOnSrollToBottomListener(null);
    }

    private WhisperList getListData() {
        return data == null ? null : data.getListData();
    }

    private class WhisperAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            WhisperList list = getListData();
            return list == null ? 0 : list.getSize();
        }

        @Override
        public Object getItem(int position) {
            return getListData().getWhisper(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WhisperView view = convertView instanceof WhisperView
                    ? (WhisperView) convertView : new WhisperView(parent.getContext());
            view.setData(getListData().getWhisper(position));
            view.setOnClickListener(mItemClickListener);
            return view;
        }
    }

    // The list inflated from a page's layout, with its parts under the names those pages use.

    protected BdListView listView;
    protected BBListViewPullView pullView;
    protected LoadingView footerView;

    /**
     * The list view of the layout has the id list_view and the empty tip the id text_tip; the
     * pull header and the loading footer are made here.
     */
    public BaseWaterFlowView(Context context, int layoutId) {
        super(context, layoutId);
        mListView = rootView.findViewById(R.id.list_view);
        listView = mListView;
        mEmptyTip = rootView.findViewById(R.id.text_tip);
        pullView = new BBListViewPullView(context);
        mPullView = pullView;
        mListView.setPullRefresh(mPullView);
        footerView = new LoadingView(context);
        mFooter = footerView;
        mListView.addFooterView(footerView);
        mListView.setAdapter(mAdapter);
    }

    /**
     * The listener gets the clicked row's WhisperView, as with setOnItemClickListener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setOnPullRefreshListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        setPullRefreshListener(listener);
    }

    public void startPullRefresh() {
        mListView.startPullRefresh();
    }

    public void completeRefresh(boolean hasMore) {
        completeLoading(hasMore);
    }

    public void scrollToWhisper(WhisperData item) {
        setSelection(item);
    }

    public void backToTop() {
        mListView.setSelection(0);
    }
}
