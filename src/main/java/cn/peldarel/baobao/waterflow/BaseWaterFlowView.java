package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;

/**
 * A list of whispers, one WhisperView a row, with pull-to-refresh, a load-more footer and a tip
 * for an empty list. The rows show the list of the data last set.
 */
public class BaseWaterFlowView extends BaseView<BaseWaterFlowData> {

    protected BdListView mListView;
    protected TextView mEmptyTip;
    private final BdIListCommonPullView mPullView;
    private final View mFooter;
    private final BaseWaterFlowAdapter mAdapter;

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
        mAdapter = new BaseWaterFlowAdapter(context);
        mListView.setAdapter(mAdapter);
    }

    public View getContentView() {
        return getRootView();
    }

    @Override
    public void setData(BaseWaterFlowData data) {
        super.setData(data);
        mAdapter.setData(data == null ? null : data.getListData());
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
        mAdapter.setItemClickListener(listener);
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
        int position = mAdapter.getPosition(item);
        if (position >= 0) {
            mListView.setSelection(position + mListView.getHeaderViewsCount());
        }
    }

    /**
     * Empties the rows and lets go of the listeners, for a page whose view goes away.
     */
    public void release() {
        mPullView.setListPullRefreshListener(null);
        mListView.setOnSrollToBottomListener(null);
        mAdapter.setData(null);
    }
}
