/*
 * Builds a top-up bullet view for one chat message. Each setData inflates layout_tuhao_recharge
 * again, binds the message to it, and makes the new root this view's root.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.LayoutTuhaoRechargeBinding;

/**
 * Top-up bullet (layout_tuhao_recharge): the sender's portrait, name and message.
 */
public class TopTuhaoRechargeLayout extends BaseView<LiveMsgData> {

    public TopTuhaoRechargeLayout(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        LayoutTuhaoRechargeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_tuhao_recharge, null, false);
        binding.setLiveMsgData(data);
        // Runs the binding at once rather than on the next frame, so the root already shows the
        // message when setData returns.
        binding.executePendingBindings();
        rootView = binding.getRoot();
        mRootView = rootView;
    }
}
