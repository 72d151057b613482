package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.LayoutTuhaoBinding;

/**
 * Big-spender bullet (layout_tuhao): the sender's portrait in the frame of the sender's grade
 * tier, name and message. The tiers above this one (TopTuhaoLayout, Tuhao289Layout,
 * Tuhao330Layout) show a larger frame.
 */
public class TuhaoLayout extends BaseView<LiveMsgData> {

    public TuhaoLayout(Context context) {
        super(context);
    }

    /** The portrait frame of this tier. */
    protected View portraitFrame(LayoutTuhaoBinding binding) {
        return binding.portrait58Layout;
    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        LayoutTuhaoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_tuhao, null, false);
        binding.setLiveMsgData(data);
        View[] frames = {binding.portrait58Layout, binding.portrait60Layout, binding.portrait68Layout,
                binding.portrait74Layout, binding.portraitHighestLayout};
        View shown = portraitFrame(binding);
        for (View frame : frames) {
            frame.setVisibility(frame == shown ? View.VISIBLE : View.GONE);
        }
        binding.executePendingBindings();
        rootView = binding.getRoot();
        mRootView = rootView;
    }
}
