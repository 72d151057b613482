/*
 * Shows the latest-hot feed in a LatestHotView backed by a LatestHotModel, both created in
 * onCreateView along with four message listeners. Network replies on 1002001 merge pages into the
 * model's data, cached LatestHotCacheResponsedMessage results on 2007000 replace it, and sync
 * replies on 1002004 only redraw. Activity-state messages reload the list when the app returns to
 * the foreground more than five minutes after the last request was built. Pull-down calls refresh
 * and scrolling to the bottom calls loadMore, and each ends the loading state itself when the
 * model call returns false. Item clicks open ImagePageActivity on the selected entry.
 */
package cn.peldarel.baobao.home.latesthot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.devlib.data.ActivityStateData;
import cn.peldarel.adk.core.message.ActivityStateMessage;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.home.latest.data.LatestData;
import cn.peldarel.baobao.home.latesthot.message.LatestHotCacheResponsedMessage;
import cn.peldarel.baobao.home.latesthot.message.LatestHotRequestMessage;
import cn.peldarel.baobao.home.latesthot.message.LatestHotResponsedMessage;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.adk.core.widget.WhisperImageView;

public class LatestHotFragment extends BaseFragment {

	/** 用于标记是否需要刷新当前页面 */
	public static boolean mNeedRefresh = false;

	private BaseFragmentActivity mActivity;

	private LatestHotModel mModel = null;

	private LatestHotView mView = null;

	/**
	 * Set after the first onShow, so mModel.loadData runs only on the first show and later shows
	 * just reload images.
	 */
	private boolean hasInitLoad = false;

	/**
	 * Also passed to ImagePageActivity so the opened page carries this source key.
	 */
	public static final String STATISTICS_KEY = "latest_page";

	@Override
	protected String getStatisicsKey() {
		return STATISTICS_KEY;
	}

	/**
	 * Both branches read a WhisperData tag from the clicked view; images count as deleted when
	 * their countdown is negative, texts when isInvalidate is set. Before opening the page,
	 * calSelectedIndex marks the item in the model's data, so the page opened by data ID starts at
	 * that entry.
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {
			if (v instanceof WhisperImageView) {
				WhisperData data = (WhisperData) v.getTag();
				if (data != null) {
					if (data.getCountDown() < 0) {
						showToast(getResources().getString(
								R.string.big_image_deleted));
					} else {
						mModel.getData().calSelectedIndex(data);
						ImagePageActivity.startPageActivity(mActivity,
								mModel.getDataID(), STATISTICS_KEY);
					}
				}
			} else if (v instanceof TextView) {
				WhisperData data = (WhisperData) v.getTag();
				if (data != null) {
					if (data.isInvalidate) {
						showToast(getResources().getString(
								R.string.big_image_deleted));
					} else {
						mModel.getData().calSelectedIndex(data);
						ImagePageActivity.startPageWithReplyActivity(mActivity,
								mModel.getDataID(), STATISTICS_KEY);
					}
				}
			}
		}
	};

	/**
	 * An error toast does not stop processing; the body is still read, and an empty or missing
	 * list ends loading with false.
	 */
	private HttpMessageListener mListener = new HttpMessageListener(
			1002001) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage instanceof LatestHotResponsedMessage) {
				if (responsedMessage.hasError()) {
					showToast(responsedMessage.getErrorString());
				}
				LatestHotResponsedMessage lastMessage = (LatestHotResponsedMessage) responsedMessage;
				LatestData list = lastMessage.getData();
				if (list == null || list.getListData() == null
						|| list.getListData().getSize() == 0) {
					mView.completeLoading(false);
				} else {
					mView.completeLoading(true);
					LatestHotRequestMessage requestMessage = (LatestHotRequestMessage) lastMessage
							.getOrginalMessage();
					// Data is cleared only when the original request was a refresh, so load-more
					// pages append to what is shown.
					if (requestMessage != null && requestMessage.isRefresh()) {
						mModel.getData().clearData();
					}
					mModel.getData().mergeList(list);
					mView.setData((LatestData) mModel.getData());

				}
			}
		}
	};

	/**
	 * Any response on 1002004 redraws the list without touching the model.
	 */
	private HttpMessageListener mSyncListener = new HttpMessageListener(
			1002004) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			mView.notifyDataSetChanged();
		}
	};

	/**
	 * The cache listener and the activity-state listener both listen on 2007000 and tell messages
	 * apart by type. The state listener ignores anything that is not an ActivityStateMessage.
	 */
	private CustomMessageListener mCustomListener = new CustomMessageListener(
			2007000) {
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (responsedMessage instanceof LatestHotCacheResponsedMessage) {
				LatestHotCacheResponsedMessage lastMessage = (LatestHotCacheResponsedMessage) responsedMessage;
				LatestData list = lastMessage.getData();
				if (list == null || list.getListData() == null
						|| list.getListData().getSize() == 0) {
					mView.completeLoading(false);
				} else {
					// Unlike the network path, a cached list always replaces the current data
					// instead of being merged.
					mModel.getData().clearData();
					mModel.getData().getListData().mergeList(list.getListData());
					mView.setData((LatestData) mModel.getData());
					mView.completeLoading(true);
					
				}
			}
		}
	};

	private CustomMessageListener mActivityStateListener = new CustomMessageListener(
			2007000) {
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (!(responsedMessage instanceof ActivityStateMessage)) {
				return;
			}
			ActivityStateMessage message = (ActivityStateMessage) responsedMessage;
			if (!((ActivityStateData) message.getData()).mIsBackground) {
				// 300 * 1000 ms is five minutes; while no request has been built, lastRefresh is
				// 0, so the gap always exceeds it.
				if (System.currentTimeMillis() - mModel.getLastRefresh() > 300 * 1000) {
					mView.startPullLoading();
				}

			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		registerListener(mListener);
		registerListener(mCustomListener);
		registerListener(mActivityStateListener);
		registerListener(mSyncListener);
		mActivity = (BaseFragmentActivity) getActivity();
		// The model must exist before initView, because the pull callbacks wired there call into
		// it.
		mModel = new LatestHotModel(getUniqueId());
		return initView(inflater);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		BdLog.e("onViewStateRestored");
	}

	@Override
	public void onShow(boolean hanTip) {
		super.onShow(hanTip);
		if (!hasInitLoad) {
			mModel.loadData();
		}
		if(mView!=null){
			mView.loadImage();
		}
		hasInitLoad = true;
	}

	@Override
	public void onDupSelected() {
		mView.checkDupSelected();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A pending refresh wins over relocating; otherwise, when the model asks for it, the list
		// scrolls to the selected item and the flag is cleared.
		if (mNeedRefresh) {
			mView.startPullLoading();
			mNeedRefresh = false;
		} else if (mModel.isNeedLoc()) {
			mView.locateItem(mModel.getData().getSelectedItem());
			mModel.setNeedLoc(false);
		}
		// The adapter is redrawn on every resume so changes made while away show up.
		mView.notifyDataSetChanged();
	}

	private View initView(LayoutInflater inflater) {
		mView = new LatestHotView(mActivity);
		mView.setOnClickListener(mOnClickListener);
		mView.setPullDownListener(new BdIListCommonPullView.ListPullRefreshListener() {

			@Override
			public void onListPullRefresh(boolean isRefresh) {
				refresh();
			}
		});
		mView.setPullUpListener(new BdListView.OnScrollToBottomListener() {

			@Override
			public void onScrollToBottom() {
				loadMore();
			}
		});
		mView.startPullLoading();

		return mView.getRootView();
	}

	@Override
	public void refresh() {
		setRefreshTime();
		// mListener is what otherwise ends the loading state, so a false result ends it here at
		// once.
		if (!mModel.loadData()) {
			mView.completeLoading(true);
		}
	}

	public LatestHotView getUIView() {
		return mView;
	}

	public void loadMore() {
		setRefreshTime();
		// On true the pull-up indicator is shown until the response arrives; on false loading ends
		// immediately.
		if (!mModel.loadMore()) {
			mView.completeLoading(true);
		} else {
			mView.startPullUpLoading();
		}
	}

	@Override
	public void clearAndRefresh() {
		mModel.getData().clearData();
		mView.notifyDataSetChanged();
		if (!mModel.loadData()) {
			mView.completeLoading(true);
		}
	}
}
