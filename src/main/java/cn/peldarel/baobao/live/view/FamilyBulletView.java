package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

/**
 * Builds a family chat bullet through data binding. Each setData call inflates a fresh layout,
 * picks its background from the message's rank, binds the message to it and makes that layout the
 * new rootView.
 */
public class FamilyBulletView extends BaseView<LiveMsgData> {
    public FamilyBulletView(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData liveMsgData) {
        super.setData(liveMsgData);
        ViewDataBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_family, null,false);
        // Ranks 1, 2 and 3 each get their own background; any other rank, including 0 or a
        // negative value, gets the fourth.
        if(liveMsgData.getRank()==1){
            binding.getRoot().setBackgroundResource(R.drawable.bg_danmu_jz_zz);
        }else if(liveMsgData.getRank()==2){
            binding.getRoot().setBackgroundResource(R.drawable.bg_danmu_jz_bojin);
        }else if(liveMsgData.getRank()==3){
            binding.getRoot().setBackgroundResource(R.drawable.bg_danmu_jz_bj);
        }else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_danmu_jz_hj);
        }
        binding.setVariable(BR.data,liveMsgData);
        // Applies the binding at once instead of on the next frame, so the root is fully populated
        // when it becomes rootView.
        binding.executePendingBindings();
        // Each call replaces rootView with a new view, so a root obtained earlier is not updated
        // by later calls.
        rootView = binding.getRoot();
    }

}
