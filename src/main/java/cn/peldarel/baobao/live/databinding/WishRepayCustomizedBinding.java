/*
 * Typed view holder for the wish_repay_customized layout. It exposes the text input and keeps the
 * WishRepay shown in the row, and the Impl subclass writes that item into the views. Callers get
 * an instance from inflate or bind, then give it an item through setItem.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The custom thank-you row (WishRepay of type 1) of the wish repay list: an input for the text.
 */
public abstract class WishRepayCustomizedBinding extends ViewDataBinding {
  /**
   * Public so callers can read or watch what the user types; the Impl fills it from the item.
   */
  @NonNull
  public final android.widget.EditText wishRepayEt;

  @Bindable
  protected cn.peldarel.adk.data.WishRepay mItem;

  protected WishRepayCustomizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText wishRepayEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishRepayEt = wishRepayEt;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static WishRepayCustomizedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_repay_customized, null, false);
  }

  @NonNull
  public static WishRepayCustomizedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_repay_customized, root, attachToRoot);
  }

  public static WishRepayCustomizedBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setItem(@Nullable cn.peldarel.adk.data.WishRepay item);

  @Nullable
  public cn.peldarel.adk.data.WishRepay getItem() {
    return mItem;
  }
}
