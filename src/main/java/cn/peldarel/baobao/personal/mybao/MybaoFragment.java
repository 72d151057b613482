/*
 * Shows a pull-to-refresh waterfall list. The fragment builds a MybaoModel and a MybaoView, loads
 * data on first show, and fetches more on pull-down or on scrolling to the bottom. Replies to
 * command 1003003 arrive through mListener, which ends loading, reports errors, clears the list on
 * a refresh reply, and merges the page into the model before passing it to the view. Tapping an
 * item records its index and opens the image pager, and onResume can scroll back to that item.
 */
package cn.peldarel.baobao.personal.mybao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.personal.mybao.data.MybaoData;
import cn.peldarel.baobao.personal.mybao.message.MybaoRequestMessage;
import cn.peldarel.baobao.personal.mybao.message.MybaoResponsedMessage;
import cn.peldarel.baobao.waterflow.WhisperView;

public class MybaoFragment extends BaseFragment {

	BaseFragmentActivity mActivity;
	private MybaoModel mModel=null;
	private MybaoView mView=null;
	private boolean hasInitLoad=false;
	
	public static final String STATISTICS_KEY = "mybao_page";
	
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v instanceof WhisperView){
				// The tapped item's index is stored in the shared data, so the pager and the later
				// locateItem in onResume both work from it.
				mModel.getData().calSelectedIndex(((WhisperView)v).getData());
				ImagePageActivity.startPageActivity(mActivity, mModel.getDataID(), STATISTICS_KEY);
			}
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The listener is registered before any load starts, so the reply to the first request
		// cannot arrive unheard.
		registerListener(mListener);
		mActivity=(BaseFragmentActivity) getActivity();
		mModel=new MybaoModel(getUniqueId());
		return initView(inflater);
	}
	
	@Override
	public void onShow(boolean isFirstShow) {
		super.onShow(isFirstShow);
		// Only the first show loads data, and later shows just reload images and redraw rows.
		if(!hasInitLoad){
			mModel.loadData();
		}
		if(mView!=null){
			mView.loadImage();
			mView.notifyDataSetChanged();
		}
		hasInitLoad=true;
	}
	
	@Override
	public void onDupSelected() {
		mView.checkDupSelected();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mView.notifyDataSetChanged();
		if(mModel.isNeedLoc()){
			// isNeedLoc is cleared after one jump, so later resumes keep the current scroll
			// position.
			mView.locateItem(mModel.getData().getSelectedItem());
			mModel.setNeedLoc(false);
		}
	}
	
	private View initView(LayoutInflater inflater) {
		mView=new MybaoView(mActivity);
		mView.setOnClickListener(mOnClickListener);
		mView.startPullLoading();
		mView.setPullDownListener(new BdIListCommonPullView.ListPullRefreshListener() {
			@Override
			public void onListPullRefresh(boolean pullDown) {
				refresh();
			}
		});
		mView.setPullUpListener(new BdListView.OnScrollToBottomListener() {
			
			@Override
			public void onScrollToBottom() {
				loadMore();
			}
		});
		return mView.getRootView();
	}
	
	@Override
	protected String getStatisicsKey() {
		return STATISTICS_KEY;
	}
	
	@Override
	public void refresh() {
		setRefreshTime();
		// A false result means no request went out, so loading is ended here instead of waiting
		// for a reply that will not come.
		if (!mModel.loadData()) {
			mView.completeLoading(true);
		}
	}
	
	public void loadMore(){
		setRefreshTime();
		// When more is requested, the footer loading indicator runs until mListener ends it.
		if(!mModel.loadMore()){
			mView.completeLoading(true);
		}else{
			mView.startPullUpLoading();
		}
	}

	@Override
	public void clearAndRefresh() {
		// The data is cleared and redrawn first, so the emptied list shows while the first page
		// reloads.
		mModel.getData().clearData();
        mView.notifyDataSetChanged();
        if (!mModel.loadData()) {
            mView.completeLoading(true);
        }
	}
	
	/**
	 * Handles only command 1003003, the command used by the request messages MybaoModel creates.
	 */
	private cn.peldarel.adp.framework.listener.HttpMessageListener mListener =new HttpMessageListener(1003003){

		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if(responsedMessage instanceof MybaoResponsedMessage){
				// Loading ends on every matching reply, errors included, so the indicator never
				// stays on.
				mView.completeLoading(true);
				// An error is shown as a toast, but any data decoded from the reply is still
				// merged below.
				if(responsedMessage.hasError()){
					showToast(responsedMessage.getErrorString());
				}
				
				MybaoResponsedMessage mMessage=(MybaoResponsedMessage) responsedMessage;
				MybaoData mData=mMessage.getData();
				if(mData!=null){
					// The original request tells a refresh apart from a load-more, and only a
					// refresh replaces the existing rows.
					MybaoRequestMessage mMessage2=(MybaoRequestMessage) mMessage.getOrginalMessage();
					if(mMessage2!=null&&mMessage2.isRefresh()){
						// A refresh that brings a missing or empty list turns on the no-data tip.
						if(mData.getListData()==null||mData.getListData().getSize()==0){
							mView.setWaterFlowNoDataTip(true);
							mView.completeLoading(false);
						}else{
							mView.setWaterFlowNoDataTip(false);
						}
						// Clearing happens after the empty check and before the merge, so a
						// refreshed page replaces the old rows instead of being appended to them.
						mModel.getData().clearData();
						
					}
					// For example, with 20 rows held, a load-more reply of 10 leaves 30 rows,
					// while a refresh reply of 10 leaves 10.
					mModel.getData().getListData().mergeList(mData.getListData());
					mView.setData(mModel.getData());
				}
			}
		}

		
	};

}
