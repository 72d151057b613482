/*
 * Declares the typed handle for one prop_item_layout icon, holding a Props that setProps writes
 * and getProps reads back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Icon of one PK prop (Props) in the props bar.
 */
public abstract class PropItemLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last Props given to setProps and is null until then; the subclass writes it.
   */
  @Bindable
  protected cn.peldarel.adk.data.Props mProps;

  protected PropItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.prop_item_layout, null, false);
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.prop_item_layout, root, attachToRoot);
  }

  public static PropItemLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setProps(@Nullable cn.peldarel.adk.data.Props props);

  @Nullable
  public cn.peldarel.adk.data.Props getProps() {
    return mProps;
  }
}
