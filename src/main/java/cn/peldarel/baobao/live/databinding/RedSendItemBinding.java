/*
 * Typed binding for layout red_send_item that holds one RedConfigItem in its item variable. The
 * inflate overloads and bind create or wrap it through DataBindingUtil. RedSendItemBindingImpl
 * implements setItem so that the amount text and the row's selected state follow the item.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One red packet choice (RedConfigItem) of the red packet dialog's grid.
 */
public abstract class RedSendItemBinding extends ViewDataBinding {
  /**
   * Last item passed to setItem. getItem returns it unchanged, null included.
   */
  @Bindable
  protected cn.peldarel.baobao.live.data.RedConfigItem mItem;

  protected RedSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates detached with no parent. The three-argument form lets a parent supply layout
   * parameters.
   */
  @NonNull
  public static RedSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.red_send_item, null, false);
  }

  @NonNull
  public static RedSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.red_send_item, root, attachToRoot);
  }

  /**
   * Wraps a view already inflated from red_send_item instead of inflating a new one.
   */
  public static RedSendItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Null is accepted; RedSendItemBindingImpl then shows no amount and leaves the row unselected.
   */
  public abstract void setItem(@Nullable cn.peldarel.baobao.live.data.RedConfigItem item);

  @Nullable
  public cn.peldarel.baobao.live.data.RedConfigItem getItem() {
    return mItem;
  }
}
