/*
 * Wraps a pull-to-refresh list of punches whose footer reflects the paging state: a loading view
 * while more pages exist, an end-of-list text once they run out, or a no-data tip when the list is
 * empty. setData refreshes the adapter and swaps the footers. The optional PunchProfileHeader,
 * added by addHeader, receives background and portrait updates. The scroll helpers jump close to
 * the target before smooth scrolling, so the animation does not pass through every row.
 */
package cn.peldarel.baobao.punchcard.profile;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import cn.peldarel.baobao.punchcard.flow.PunchListAdapter;

public class PunchProfileView extends BaseView<PunchListData> {
	private PunchListAdapter mAdapter = null;
	
	private TextView mNoDataTip = null;
	protected TextView mFooterView = null;
	private ImageDetailShower mShower = null;
	private BBListView mListView = null;
	private BBListViewPullView mPullView;

	protected LoadingView mLoadingView;

	private PunchProfileHeader mHeader=null;
	
	public PunchProfileView(Context context) {
		super(context, R.layout.punch_card_flow_fragment);
		mListView = mRootView.findViewById(R.id.list);
		mNoDataTip = mRootView.findViewById(R.id.text_tip);
		mPullView = new BBListViewPullView(mContext);
		mAdapter = new PunchListAdapter(mContext);
		mListView.setAdapter(mAdapter);
		mAdapter.setMode(1);
		mFooterView = new TextView(mRootView.getContext());
		mFooterView.setText(R.string.punch_no_data);
		mFooterView.setGravity(Gravity.CENTER);
		mFooterView.setTextColor(0xff7f7e80);
		mFooterView.setTextSize(12.0f);	
		// The end text and the loading view stay hidden until setData picks one.
		mFooterView.setVisibility(View.INVISIBLE);
		mFooterView.setPadding(0, TbadkApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_20), 0, TbadkApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_20));
		mLoadingView = new LoadingView(context);
		mShower  = new ImageDetailShower(mContext);
		mLoadingView.setVisibility(View.INVISIBLE);
		// the tip is shown as a list footer, so detach it from its layout parent
		if(mNoDataTip.getParent()!=null){
			((ViewGroup)mNoDataTip.getParent()).removeView(mNoDataTip);
			// The large top padding pushes the tip down an otherwise empty list. addHeader reduces
			// it when a header takes that space.
			mNoDataTip.setPadding(0, mContext.getResources().getDimensionPixelSize(R.dimen.default_gap_320), 0, 0);
			mNoDataTip.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Tapping the already-selected tab at the top starts a refresh. Further down, a first visible
	 * row of 4 or more jumps to row 3 first, so from row 50 the smooth scroll covers only three
	 * rows.
	 */
	public void checkDupSelected() {
		if(mListView.getFirstVisiblePosition()==0){
			mListView.startPullRefresh();
		}else{
			if(mListView.getFirstVisiblePosition()>=4){
				mListView.setSelection(3);
			}
			ViewHelper.stopScroll(mListView);
			mListView.smoothScrollToPosition(0);
		}
	}
	
	public void setSelection(int index){
		// The same shortcut applies to targets in the first four rows.
		if(mListView.getFirstVisiblePosition()>=4 && index<=3){
			mListView.setSelection(3);
		}
		ViewHelper.stopScroll(mListView);
		mListView.smoothScrollToPosition(index);
	}

	public boolean checkBack() {
		return false;
	}


	@Override
	public void setData(PunchListData data){
		// data must be non-null. The click listener is reattached on every call, so the adapter's
		// rows and a header added later both get it.
		super.setData(data);

		mAdapter.setData(data.punch);
		mAdapter.setOnClickListener(mOutterOnClickListener);
		if(mHeader!=null){
			mHeader.setOnClickListener(mOutterOnClickListener);
		}
		
		// Both footers are removed before one is added, so repeated calls never stack them.
		// hasMore 0 shows the end text, and any other value shows the loading view.
		mListView.removeFooterView(mFooterView);
		mListView.removeFooterView(mLoadingView);
		if(data.hasMore == 0){
			mFooterView.setVisibility(View.VISIBLE);
			mLoadingView.setVisibility(View.INVISIBLE);
			mListView.addFooterView(mFooterView);
		}else{
			mFooterView.setVisibility(View.INVISIBLE);
			mLoadingView.setVisibility(View.VISIBLE);
			mListView.addFooterView(mLoadingView);
		}
		mListView.removeFooterView(mNoDataTip);
		mNoDataTip.setVisibility(View.GONE);
		// A null or empty list replaces both paging footers with the no-data tip.
		if(data.punch== null || data.punch.size()==0){
			mNoDataTip.setVisibility(View.VISIBLE);
			mListView.addFooterView(mNoDataTip);
			mNoDataTip.setText("暂时没有打卡");
			mListView.removeFooterView(mLoadingView);
			mListView.removeFooterView(mFooterView);
		}
	}

	public void setPullListener(BdIListCommonPullView.ListPullRefreshListener mPullListener) {
		mListView.setPullListener(mPullListener);
	}

	public void setScrollToBottomListener(
			BdListView.OnScrollToBottomListener mScrollToBottomListener) {
		mListView.setOnSrollToBottomListener(mScrollToBottomListener);
	}

	public void startPull() {
		mListView.startPullRefresh();
	}

	public void endPull() {
		mListView.completePullRefresh();
		mLoadingView.stopLoading();
	}

	public void notifyDataSetChanged() {
		// Also refreshes the header portrait, which is how a finished portrait edit appears on
		// screen.
		mAdapter.notifyDataSetChanged();
		if(mHeader!=null){
			mHeader.refresh();
		}
	}

	public void removePunch(PunchData dst) {
		mAdapter.removePunch(dst);
	}

	public void startLoadingMore() {
		mLoadingView.startLoading();
	}

	public void showBigPic(PunchData data) {
		mShower.showActivity(data.picUrl);
	}

	public void addHeader() {
		mHeader = new PunchProfileHeader(mContext);
		mListView.addHeaderView(mHeader.getRootView());
		// The tip now sits under the header, so the large empty-list padding is cut down.
		mNoDataTip.setPadding(0, mContext.getResources().getDimensionPixelSize(R.dimen.default_gap_20), 0, 0);
		
	}

	public void setBackImage(String backImage) {
		if(mHeader!=null){
			mHeader.showBg(backImage);
		}
		
	}

	public View getHeadView() {
		return mHeader==null?null:mHeader.getHeaderView();
	}

}
