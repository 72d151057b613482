/*
 * Builds a week-star bullet view for one chat message. Each setData inflates layout_week_star
 * again, binds the message to it, and makes the new root this view's root.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.LayoutWeekStarBinding;

/**
 * Week-star bullet (layout_week_star): the sender's name and message.
 */
public class WeekStarBulletView extends BaseView<LiveMsgData> {

    public WeekStarBulletView(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        LayoutWeekStarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_week_star, null, false);
        // Binds through the generic setVariable with BR.liveMsg. That call returns false and binds
        // nothing when the layout has no such variable, and the result is not checked here.
        binding.setVariable(BR.liveMsg, data);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        mRootView = rootView;
    }
}
