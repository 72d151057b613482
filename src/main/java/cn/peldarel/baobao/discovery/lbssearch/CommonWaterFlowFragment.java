/*
 * Fragment showing a paged water-flow list of whispers for whatever CommonWaterFlowModel it is
 * given. setModel starts the first load and registers mListener for the model's command. Pull-down
 * calls refresh, scroll-to-bottom calls loadMore, and each response is merged into the model's
 * data and pushed to the BaseWaterFlowView. Tapping a whisper records it as selected and opens the
 * image pager; on resume the list scrolls back to that item when the model asks for it.
 */
package cn.peldarel.baobao.discovery.lbssearch;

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
import cn.peldarel.baobao.data.BaseWaterFlowData;
import cn.peldarel.baobao.data.BaseWaterFlowMessage;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.waterflow.BaseWaterFlowView;
import cn.peldarel.baobao.waterflow.WhisperView;

public class CommonWaterFlowFragment extends BaseFragment{

	private final String STATISTICS_KEY="base_page";
	private CommonWaterFlowModel mModel=null;
	private BaseFragmentActivity mActivity;
	private BaseWaterFlowView mView=null;
	/**
	 * Set on the first onShow so the model loads from there at most once.
	 */
	private boolean hasInitLoad=false; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mActivity=(BaseFragmentActivity) getActivity();
		return initView(inflater);
	}

	/**
	 * Loads at once, so the model must already have its message set; the listener is bound to the
	 * command the model holds at this moment.
	 */
	public void setModel(CommonWaterFlowModel model){
		mModel=model;
		mModel.loadData();
		registerListener(mModel.getCmd(), mListener);
	}
	
	@Override
	public void onShow(boolean hasTip) {
		super.onShow(hasTip);
		if(mModel!=null && !hasInitLoad){
			mModel.loadData();
		}
		if(mView != null){
			mView.loadImage();
		}
		hasInitLoad = true;
	}
	
	@Override
	public void onDupSelected() {
		// mView is created in onCreateView, so this and onResume assume the view already exists.
		mView.checkDupSelected();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mView.notifyDataSetChanged();
		
        // Scrolls back to the item chosen before leaving, then clears the flag so this happens
        // once.
        if (mModel != null && mModel.isNeedLoc()) {
            mView.locateItem(mModel.getData().getSelectedItem());
            mModel.setNeedLoc(false);
        }
	}
	
	private View initView(LayoutInflater inflater){
		
    	mView=new BaseWaterFlowView(mActivity);
		mView.setOnClickListener(mOnClickListener);
    	mView.startPullLoading();

        mView.setPullDownListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean auto) {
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
	
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v instanceof WhisperView) {
                WhisperData data = ((WhisperView) v).getData();
                if (data != null) {
                    // Stores the selected index in the model's data before opening the pager with
                    // the model's data id.
                    mModel.getData().calSelectedIndex(((WhisperView) v).getData());
                    ImagePageActivity.startPageActivity(mActivity, mModel.getDataID(), STATISTICS_KEY);
                }
            }
        }
    };
	
    @Override
    public void refresh() {
        setRefreshTime();
        // A false return from loadData means no request went out, so the loading indicator is
        // closed here.
        if (!mModel.loadData()) {
            mView.completeLoading(true);
        }
    }

    @Override
    public void clearAndRefresh() {
        // Empties the list on screen first, then reloads.
        mModel.getData().clearData();
        mView.notifyDataSetChanged();
        if (!mModel.loadData()) {
            mView.completeLoading(true);
        }
    }

    public void loadMore() {
        setRefreshTime();
        // False closes the loading indicator; true shows the pull-up indicator until a response
        // arrives.
        if (!mModel.loadMore()) {
            mView.completeLoading(true);
        } else {
            mView.startPullUpLoading();
        }
    }

	
	private HttpMessageListener mListener =new HttpMessageListener(0) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			// Other message types are ignored. Loading is closed for the rest even on error, and
			// an error toast does not stop a non-null payload from being applied.
			if(!(responsedMessage instanceof CommonWhisperResponsedMessage)){
				return;
			}
			mView.completeLoading(true);
			
			if(responsedMessage.hasError()){
				showToast(responsedMessage.getErrorString());
			}
			CommonWhisperResponsedMessage resMessage = (CommonWhisperResponsedMessage) responsedMessage;
			BaseWaterFlowData list = resMessage.getData();
			
			if(list==null) {
				return;
			}
			
			BaseWaterFlowMessage orgMessage = (BaseWaterFlowMessage)resMessage.getOrginalMessage();
			// A refresh clears the old items before the merge, so the list is replaced; an empty
			// refresh shows the no-data tip and closes loading with false. Other responses append
			// through mergeList.
			if (orgMessage != null && orgMessage.isRefresh()) {
			    if (list.getListData() == null ||list.getListData().getSize()==0) {
			        mView.setWaterFlowNoDataTip(true);
			        mView.completeLoading(false);
                }else{
                    mView.setWaterFlowNoDataTip(false);
                }
			    mModel.getData().clearData();
			}
			
            mModel.getData().getListData().mergeList(list.getListData());
			mView.setData(mModel.getData());
		}
	}; 
}
