/*
 * Declares the UserBase held by a bordered portrait cell, and the factory methods for the
 * userbase_with_border_item layout: two inflate variants, plus bind for a view already inflated.
 * The subclass's setItem stores the user and schedules the portrait to be reloaded. getItem
 * returns the held value, which is null until set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Portrait of one UserBase, in a border, for the user lists.
 */
public abstract class UserbaseWithBorderItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.UserBase mItem;

  protected UserbaseWithBorderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserbaseWithBorderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.userbase_with_border_item, null, false);
  }

  @NonNull
  public static UserbaseWithBorderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.userbase_with_border_item, root, attachToRoot);
  }

  public static UserbaseWithBorderItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setItem(@Nullable cn.peldarel.adk.data.UserBase item);

  @Nullable
  public cn.peldarel.adk.data.UserBase getItem() {
    return mItem;
  }
}
