/*
 * Builds a rank bullet view for a LiveMsgData message, choosing one of three backgrounds by rank
 * and binding the message into a freshly inflated layout.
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

public class RankAllBulletView extends BaseView<LiveMsgData>{

    public RankAllBulletView(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        ViewDataBinding bulletView;
        // A new binding is inflated on every setData call without a parent, and mView is then
        // replaced by its root.
        bulletView=DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.layout_rank_all,null,false);
        if (data.getRank()==1){
            bulletView.getRoot().setBackgroundResource(R.drawable.bg_danmu_zb_1);
        } else if (data.getRank()==2){
            bulletView.getRoot().setBackgroundResource(R.drawable.bg_danmu_zb_2);
        } else {
            bulletView.getRoot().setBackgroundResource(R.drawable.bg_danmu_zb_3);
        }

        bulletView.setVariable(BR.data,data);
        // Applies the bound values now rather than on the next frame, so the root already shows
        // the message before it is first drawn.
        bulletView.executePendingBindings();
        mView = bulletView.getRoot();
    }
}
