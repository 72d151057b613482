/*
 * Typed handle on the car_draw_part_item layout. The static inflate and bind methods hand the work
 * to DataBindingUtil, which builds the concrete subclass. That subclass stores the CarPartItem
 * that getPartItem returns.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout car_draw_part_item that its users reach.
 */
public abstract class CarDrawPartItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.CarPartItem mPartItem;

  protected CarDrawPartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates without a parent and leaves the view unattached, so no layout params come from a
   * container.
   */
  @NonNull
  public static CarDrawPartItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.car_draw_part_item, null, false);
  }

  @NonNull
  public static CarDrawPartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.car_draw_part_item, root, attachToRoot);
  }

  /**
   * If the view already carries a binding, DataBindingUtil returns that binding instead of
   * creating a new one.
   */
  public static CarDrawPartItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setPartItem(@Nullable cn.peldarel.adk.data.CarPartItem partItem);

  @Nullable
  public cn.peldarel.adk.data.CarPartItem getPartItem() {
    return mPartItem;
  }
}
