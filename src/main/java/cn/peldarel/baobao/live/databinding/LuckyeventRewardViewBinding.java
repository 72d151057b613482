/*
 * Base binding for a layout that holds two included reward cards, exposed as child bindings so
 * callers can set data on each card separately.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The two reward cards that LuckyEventRewardView alternates between.
 */
public abstract class LuckyeventRewardViewBinding extends ViewDataBinding {
    /**
     * These are child bindings, not views; each card's data is set through its own setData.
     */
    @NonNull
    public final LuckyeventRewardItemBinding firstReward;
    @NonNull
    public final LuckyeventRewardItemBinding secondReward;

    /**
     * Both children come from the include slots 1 and 2 of the implementation.
     */
    protected LuckyeventRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LuckyeventRewardItemBinding firstReward
        , LuckyeventRewardItemBinding secondReward
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstReward = firstReward;
        this.secondReward = secondReward;
    }
}
