package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketRank;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding for a rank row other than the top ones. rank is the bound rank entry.
 */
public abstract class ItemCricketRankOtherBinding extends ViewDataBinding {

    @Bindable
    protected CricketRank rank;
    /**
     * Public and final so callers can reach the avatar image directly. It is fixed at
     * construction.
     */
    public final BBImageView avatar;

    protected ItemCricketRankOtherBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
}
