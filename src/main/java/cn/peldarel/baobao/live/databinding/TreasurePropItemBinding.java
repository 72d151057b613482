/*
 * Declares the TreasureProp held by one treasure prop cell, and the ways to get a binding for the
 * treasure_prop_item layout: inflate it fresh, or bind a view already inflated from it. The item
 * is kept in mItem. The concrete subclass supplies setItem, which stores the item and schedules
 * the views to be refreshed.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One prop (TreasureProp) of the treasure exchange grid.
 */
public abstract class TreasurePropItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.TreasureProp mItem;

  protected TreasurePropItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TreasurePropItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent and no attaching, the layout params of a parent are not applied until the
    // caller adds the returned root view somewhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.treasure_prop_item, null, false);
  }

  @NonNull
  public static TreasurePropItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.treasure_prop_item, root, attachToRoot);
  }

  public static TreasurePropItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setItem(@Nullable cn.peldarel.adk.data.TreasureProp item);

  @Nullable
  public cn.peldarel.adk.data.TreasureProp getItem() {
    return mItem;
  }
}
