/*
 * Wraps the template screen layout. It binds a PunchTempleteAdapter to the list and exposes
 * pull-refresh control, so the fragment never touches the list directly.
 */
package cn.peldarel.baobao.punchcard.templete;

import android.content.Context;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.data.PunchTempListData;

public class PunchTempleteView extends BaseView<PunchTempListData> {

	private BBListView mListView;
	private BBListViewPullView mPullView;
	private PunchTempleteAdapter mAdapter;
	
	public PunchTempleteView(Context context) {
		super(context, R.layout.punch_templete_fragment);
		mListView = mRootView.findViewById(R.id.list);
		mPullView = new BBListViewPullView(mContext);
		mAdapter = new PunchTempleteAdapter(mContext);
		mListView.setAdapter(mAdapter);
	}
	
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mListView.setOnItemClickListener(listener);
	}

	@Override
	public void setData(PunchTempListData data) {
		super.setData(data);
		// A null list is ignored, so the rows already shown stay in place.
		if (data != null) {
			mAdapter.setData(data.punchTemplate);
			// Image loading is started after the adapter gets its new rows, so the icons of the
			// visible rows get loaded.
			mListView.loadImage();
		}
	}

	/**
	 * Ends the pull-refresh state started by startLoading or by the user's pull.
	 */
	public void endLoading() {
		mListView.completePullRefresh();
	}
	
	public void startLoading() {
		mListView.startPullRefresh();
	}

	public void setPullListener(BdIListCommonPullView.ListPullRefreshListener listener) {
		mListView.setPullListener(listener);
	}
	
}
