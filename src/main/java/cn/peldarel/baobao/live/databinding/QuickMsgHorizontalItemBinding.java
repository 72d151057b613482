/*
 * Typed binding for layout quick_msg_horizontal_item, which carries one message string in its item
 * variable. Instances come from the inflate overloads or from bind through DataBindingUtil. A
 * subclass such as QuickMsgHorizontalItemBindingImpl implements setItem to write the text into the
 * view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One quick message of the horizontal quick message bar.
 */
public abstract class QuickMsgHorizontalItemBinding extends ViewDataBinding {
  /**
   * Last string given to setItem. getItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected java.lang.String mItem;

  protected QuickMsgHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuickMsgHorizontalItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.quick_msg_horizontal_item, null, false);
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QuickMsgHorizontalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.quick_msg_horizontal_item, root, attachToRoot);
  }

  public static QuickMsgHorizontalItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Null is accepted; QuickMsgHorizontalItemBindingImpl then empties the text.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }
}
