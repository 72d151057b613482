/*
 * Abstract base for the gift-cell wrapper binding. It holds the bindable HitGift that the
 * implementation hands to its root view.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HitGift;

public abstract class ItemPackGiftWrapperBinding extends ViewDataBinding {

    @Bindable
    protected HitGift mHitGift;

    protected ItemPackGiftWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
