/*
 * Shows the list of punch templates, filled first from a cache and then from the network, and
 * opens the posting screen for a tapped template. The PunchModel is tagged with this fragment's
 * unique id, so cache replies can be matched back to it. When the view is created, the cache reply
 * listener (command 2007007) and the network reply listener (command 1027001) are registered, and
 * then the cache is requested. A cache hit shows the cached list and then asks the network for
 * fresh data. A miss puts the list into its pull-refresh state. Pulling the list, or a cache hit,
 * calls getPuchTemplete, whose reply replaces the list.
 */
package cn.peldarel.baobao.punchcard.templete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.CacheCustomResponsedMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.PunchModel;
import cn.peldarel.baobao.punchcard.data.PunchTempListData;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;
import cn.peldarel.baobao.punchcard.message.PunchTempResponsedMessage;
import cn.peldarel.baobao.punchcard.post.PunchPostActivity;

public class PunchTempleteFragment extends BaseFragment  {

	private PunchTempleteView mView;
	/**
	 * A manual or automatic pull always fetches the templates again from the network.
	 */
	private BdIListCommonPullView.ListPullRefreshListener mPullListener = new BdIListCommonPullView.ListPullRefreshListener() {
		
		@Override
		public void onListPullRefresh(boolean auto) {
			mModel.getPuchTemplete();
		}
	};
	/**
	 * Handles each reply from the network. The progress bar is hidden whatever the result. An
	 * error ends the pull refresh and shows the error text as a toast.
	 */
	private HttpMessageListener mHttpListener = new HttpMessageListener(0) {

		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			hideProgressBar();
			if (responsedMessage.hasError()) {
				mView.endLoading();
				showToast(responsedMessage.getErrorString());
			} else {
				switch (responsedMessage.getCmd()) {
				case 1027001:
					// A successful 1027001 reply ends the pull refresh; an error reply ends it
					// in the error branch.
					mView.endLoading();
					PunchTempResponsedMessage tempRsp = (PunchTempResponsedMessage) responsedMessage;
					PunchTempListData data = tempRsp.getTempListData();
					mView.setData(data);
					// The reply also carries a portrait, which is stored on the shared account
					// manager singleton and not on this view.
					BBAccountMananger.sharedInstance().setFriendPortrait(tempRsp.getPortrait());
					break;
				default:
					break;
				}
			}
		}
	};
	/**
	 * Receives cache replies for command 2007007. Other screens may use the same command, so each
	 * reply is filtered by tag.
	 */
	private CustomMessageListener mCustomListener = new CustomMessageListener(2007007) {

		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			// Only cache requests made by this fragment's model are handled, because the model was
			// given this fragment's unique id in the constructor.
			if (responsedMessage.getOrginalMessage().getTag() == getUniqueId()) {
				Object obj = ((CacheCustomResponsedMessage) responsedMessage).mData;
				if (obj instanceof PunchTempListData) {
					PunchTempListData punch = (PunchTempListData) obj;
					mView.setData(punch);
				}
				if (obj != null) {
					// 有缓存先请求有没有更新的
					mModel.getPuchTemplete();
				} else {
					// No cache came back, so the list shows its pull-refresh state until network
					// data arrives.
					mView.startLoading();
				}
			}
		}
	};
	private PunchModel mModel;

	/**
	 * The model is created and tagged here, before onCreateView, so initData can use it at once.
	 */
	public PunchTempleteFragment() {
		super();
		mModel = new PunchModel();
		mModel.setUniqueId(getUniqueId());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both listeners are registered before initData asks for the cache, so the reply has a
		// listener when it arrives.
		registerListener(1027001, mHttpListener);
		registerListener(mCustomListener);
		View view = initView();
		initData();
		return view;
	}
	
	private View initView() {
		mView = new PunchTempleteView(getActivity());
		mView.setPullListener(mPullListener);
		mView.setOnItemClickListener(this);
		return mView.getRootView();
	}
	
	private void initData() {
		// 先请求有没缓存
		mModel.getPunchTempCache();
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The clicked row carries its template as a view tag under R.id.tag_data. Rows without one
		// are ignored.
		Object item = view.getTag(R.id.tag_data);
		if (item instanceof PunchTemplate) {
			// Opens PunchPostActivity for the chosen template, with request code 17 identifying
			// the result.
			BaseActivity.startActivityForResult(this, PunchPostActivity.class, (PunchTemplate) item, 17);
		}
	}

}
