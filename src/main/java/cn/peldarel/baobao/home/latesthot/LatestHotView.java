/*
 * Water-flow list view for the latest-hot feed, built on a fixed layout. init sets the adapter to
 * show times without shadows and hooks a listener so the adapter redraws on every 2004002 message.
 */
package cn.peldarel.baobao.home.latesthot;

import android.content.Context;
import android.os.Handler;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.waterflow.BaseHomeWaterFlowView;

public class LatestHotView extends BaseHomeWaterFlowView {

	private CustomMessageListener mUGCustomListener = new CustomMessageListener(
			2004002) {

		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			mAdapter.notifyDataSetChanged();
		}
	};

	public LatestHotView(Context context) {
		super(context, R.layout.latest_hot_flow_fragment);
		init();
	}

	public void updateData(WhisperData data) {
		mAdapter.updateData(data);
	}

	private void init() {
		mAdapter.setNeedShowTime(true);
		mAdapter.setShowShadow(false);
		// Registered with the global MessageManager rather than the fragment, while the root is
		// attached: a view gone from its window lets go of it.
		MessageManager.getInstance().registerListener(mUGCustomListener);
		holdWhileAttached(mUGCustomListener);
	}

	/**
	 * Selects position 1 after 100 ms; new Handler() binds to the calling thread's Looper, so this
	 * must run on a thread that has one, and any exception is dropped.
	 */
	public void resetListView() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					mListView.setSelection(1);
				} catch (Exception e) {

				}

			}
		}, 100);
	}

}
