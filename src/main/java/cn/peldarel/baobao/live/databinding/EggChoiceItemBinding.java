package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One smash button of the gold egg dialog (egg_choice_item): the egg, the price and the tickets it buys.
 */
public abstract class EggChoiceItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.EggBtn mData;

    protected EggChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.EggBtn data);

    @Nullable
    public cn.peldarel.adk.data.EggBtn getData() {
        return mData;
    }
}
