/*
 * Builds and drives the scrolling punch list. The constructor inflates the layout, binds a
 * PunchListAdapter to the BBListView and prepares two interchangeable footers: a centred grey text
 * row and a LoadingView, both invisible and not yet attached. Each setData call feeds the adapter,
 * attaches exactly one footer according to data.hasMore, and shows the empty-state tip when there
 * are no items. The other methods forward pull-to-refresh, scroll-to-bottom, loading and removal
 * calls to the list, the adapter and the loading footer.
 */
package cn.peldarel.baobao.punchcard.flow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.common.ImageDetailShower;
import cn.peldarel.baobao.punchcard.data.PunchData;
import cn.peldarel.baobao.punchcard.data.PunchListData;

public class PunchListView extends BaseView<PunchListData> {

	private PunchListAdapter mAdapter = null;
	
	private BBListView mListView= null;
	
	private View mNoRemind = null;
	
	private BBListViewPullView mPullView;
	
	protected TextView mFooterView = null;
	
	protected LoadingView mLoadingView;
	
	private ImageDetailShower mShower = null;
	
	public PunchListView(Context context) {
		super(context, R.layout.punch_card_flow_fragment);
		mListView = mRootView.findViewById(R.id.list);
		mNoRemind = mRootView.findViewById(R.id.text_tip);
		mPullView = new BBListViewPullView(mContext);
		mAdapter = new PunchListAdapter(mContext);
		mListView.setAdapter(mAdapter);
		
		// Text footer: 12-unit grey text, padded by default_gap_20 above and below. It is only
		// attached to the list inside setData.
		mFooterView = new TextView(mRootView.getContext());
		mFooterView.setText(R.string.punch_no_data);
		mFooterView.setGravity(Gravity.CENTER);
		mFooterView.setTextColor(0xff7f7e80);
		mFooterView.setTextSize(12);
		mFooterView.setVisibility(View.INVISIBLE);
		mFooterView.setPadding(0, TbadkApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_20), 0, TbadkApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_20));
		
		// Loading footer, the alternative to mFooterView. endPull stops its indicator together
		// with the pull animation.
		mLoadingView = new LoadingView(context);
		
		mShower = new ImageDetailShower(mContext);
		
		mLoadingView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * At the top it starts a pull refresh; otherwise it scrolls back to the top. From row 4 or
	 * beyond it first jumps to row 3, so the animation covers only three rows: from row 40 it
	 * jumps to 3, then animates to 0.
	 */
	public void checkDupSelected() {
		if(mListView.getFirstVisiblePosition()==0){
			mListView.startPullRefresh();
		}else{
			if(mListView.getFirstVisiblePosition() >= 4){
				mListView.setSelection(3);
			}
			ViewHelper.stopScroll(mListView);
			mListView.smoothScrollToPosition(0);
		}
	}

	/**
	 * Same jump-then-animate scheme for any target. The jump to row 3 happens only when the view
	 * is at row 4 or beyond and the target is among rows 0 to 3. For a target further down it
	 * animates from the current position.
	 */
	public void setSelection(int position){
		if(mListView.getFirstVisiblePosition() >= 4 && position <= 3){
			mListView.setSelection(3);
		}
		ViewHelper.stopScroll(mListView);
		mListView.smoothScrollToPosition(position);
	}
	
	/**
	 * Always reports the back key as unhandled.
	 */
	public boolean checkBack() {
		return false;
	}
	
	@Override
	public void setData(PunchListData data) {
		super.setData(data);
		// data must not be null, because its fields are read directly; a null or empty punch list
		// is dealt with further down.
		mAdapter.setData(data.punch);
		mAdapter.setOnClickListener(mOutterOnClickListener);
		// Both footers are removed first so repeated setData calls never stack footers; exactly
		// one is re-added below.
		mListView.removeFooterView(mFooterView);
		mListView.removeFooterView(mLoadingView);
		// A hasMore of 0 attaches the text footer. Any other value attaches the visible loading
		// footer instead.
		if(data.hasMore == 0){
			mFooterView.setVisibility(View.VISIBLE);
			mLoadingView.setVisibility(View.INVISIBLE);
			mListView.addFooterView(mFooterView);
		}else{
			mFooterView.setVisibility(View.INVISIBLE);
			mLoadingView.setVisibility(View.VISIBLE);
			mListView.addFooterView(mLoadingView);
		}
		
		// The tip is hidden unless the list is null or empty. In that case the text footer is
		// detached again, while a loading footer added for a nonzero hasMore stays.
		mNoRemind.setVisibility(View.GONE);
		if(data.punch == null || data.punch.size() == 0){
			mNoRemind.setVisibility(View.VISIBLE);
			mFooterView.setVisibility(View.INVISIBLE);
			mListView.removeFooterView(mFooterView);
		}
	}
	
	public void setPullListener(BdIListCommonPullView.ListPullRefreshListener mPullListener) {
		mListView.setPullListener(mPullListener);
	}
	
	public void setScrollToBottomListener(BdListView.OnScrollToBottomListener mScrollToBottomListener) {
		mListView.setOnSrollToBottomListener(mScrollToBottomListener);
	}
	
	public void startPull() {
		mListView.startPullRefresh();
	}
	
	public void endPull(){
		mListView.completePullRefresh();
		mLoadingView.stopLoading();
	}
	
	public void notifyDataSetChanged(){
		mAdapter.notifyDataSetChanged();
	}
	
	public void removePunch(PunchData dst){
		mAdapter.removePunch(dst);
	}
	
	public void startLoadingMore(){
		mLoadingView.startLoading();
	}
	
	public void showBigPic(PunchData data) {
		mShower.showActivity(data.picUrl);
	}
}
