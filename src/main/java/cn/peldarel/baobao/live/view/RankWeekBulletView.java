/*
 * Builds a bullet view from layout_rank_week bound to the given LiveMsgData; each setData call
 * inflates a new binding and replaces mView with its root.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RankWeekBulletView extends BaseView<LiveMsgData>{

    public RankWeekBulletView(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        ViewDataBinding bulletView;
        bulletView=DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.layout_rank_week,null,false);
        bulletView.setVariable(BR.data,data);
        // Runs the bindings immediately so the new root holds the message's values before it is
        // first drawn.
        bulletView.executePendingBindings();
        mView = bulletView.getRoot();
    }
}
