/*
 * A home water-flow view for the popular list whose adapter hides item times and shows shadows. It
 * redraws the whole adapter on every message with id 2004002 and passes single-item updates
 * straight to the adapter.
 */
package cn.peldarel.baobao.home.popular;

import android.content.Context;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.waterflow.BaseHomeWaterFlowView;

public class PopularView extends BaseHomeWaterFlowView {

	public PopularView(Context context) {
		super(context);
        mAdapter.setNeedShowTime(false);
        mAdapter.setShowShadow(true);

        // Registered on the global manager while the root is attached: a view gone from its
        // window lets go of it.
        MessageManager.getInstance().registerListener(mUGCustomListener);
        holdWhileAttached(mUGCustomListener);
	}

    @Override
    public void updateData(WhisperData data) {
       mAdapter.updateData(data);
    }

    /**
     * Every message on this id triggers a full notifyDataSetChanged, whatever the message carries.
     */
    private CustomMessageListener mUGCustomListener = new CustomMessageListener(
            2004002) {
        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            mAdapter.notifyDataSetChanged();
        }
    };
}
