/*
 * Holds the binding state of the gift detail dialog layout: the root view plus the current
 * GiftWallItem, which a subclass stores in mItem through setItem and getItem reads back unchanged.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A gift of the gift wall in detail; item is the gift shown.
 */
public abstract class GiftDetailDialogBinding extends ViewDataBinding {

    protected cn.peldarel.adk.data.GiftWallItem mItem;

    protected GiftDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cn.peldarel.adk.data.GiftWallItem item);

    @Nullable
    public cn.peldarel.adk.data.GiftWallItem getItem() {
        return mItem;
    }
}
