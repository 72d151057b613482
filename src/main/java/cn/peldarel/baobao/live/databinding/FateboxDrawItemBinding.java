/*
 * Abstract binding base that keeps the FateboxReward of one draw-result cell in the bindable field
 * mData. A generated subclass writes that reward into the views once setData is called.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One reward of a fatebox draw (fatebox_draw_item): picture, name and count.
 */
public abstract class FateboxDrawItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.FateboxReward mData;

    protected FateboxDrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the reward, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.FateboxReward data);

    @Nullable
    public cn.peldarel.adk.data.FateboxReward getData() {
        return mData;
    }
}
