/*
 * Declares the @Bindable mSmeltItem field that the concrete gift-item binding fills through
 * setSmeltItem and reads when writing its views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SmeltGiftItemBinding extends ViewDataBinding {

    protected SmeltGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected cn.peldarel.adk.data.SmeltItem mSmeltItem;
}
