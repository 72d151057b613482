/*
 * Typed holder for the wish_repay_item layout, with no views exposed to callers. It only keeps the
 * WishRepay it shows, which the Impl subclass writes into the row's text and check image.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One preset thank-you (WishRepay) of the wish repay list.
 */
public abstract class WishRepayItemBinding extends ViewDataBinding {
  /**
   * Set only through setItem in the Impl, which also schedules the views to be refreshed.
   */
  @Bindable
  protected cn.peldarel.adk.data.WishRepay mItem;

  protected WishRepayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WishRepayItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_repay_item, null, false);
  }

  @NonNull
  public static WishRepayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_repay_item, root, attachToRoot);
  }

  /**
   * The view must be the root of a wish_repay_item layout for the result to be this type.
   */
  public static WishRepayItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setItem(@Nullable cn.peldarel.adk.data.WishRepay item);

  @Nullable
  public cn.peldarel.adk.data.WishRepay getItem() {
    return mItem;
  }
}
