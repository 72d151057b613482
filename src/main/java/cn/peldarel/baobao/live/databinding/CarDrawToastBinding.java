/*
 * Typed handle on the car_draw_toast layout that exposes its RecyclerView and title view, built
 * through DataBindingUtil by the static inflate and bind methods. The concrete subclass fills the
 * two view fields from its mapped view array. It also stores the CarInfo and CarPartItem that the
 * getters return.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout car_draw_toast that its users reach.
 */
public abstract class CarDrawToastBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView boxList;

  @NonNull
  public final android.view.View titleText;

  @Bindable
  protected cn.peldarel.adk.data.CarInfo mCarInfo;

  @Bindable
  protected cn.peldarel.adk.data.CarPartItem mPartItem;

  /**
   * boxList and titleText are assigned once here and are final, so they can be held across
   * rebinds.
   */
  protected CarDrawToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView boxList,
      android.view.View titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxList = boxList;
    this.titleText = titleText;
  }

  /**
   * Returns the root view unattached and without a parent's layout params.
   */
  @NonNull
  public static CarDrawToastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.car_draw_toast, null, false);
  }

  @NonNull
  public static CarDrawToastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.car_draw_toast, root, attachToRoot);
  }

  /**
   * Returns the binding already tagged on the view when one exists.
   */
  public static CarDrawToastBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setCarInfo(@Nullable cn.peldarel.adk.data.CarInfo carInfo);

  /**
   * Returns whatever the last setCarInfo stored, or null before any call.
   */
  @Nullable
  public cn.peldarel.adk.data.CarInfo getCarInfo() {
    return mCarInfo;
  }

  public abstract void setPartItem(@Nullable cn.peldarel.adk.data.CarPartItem partItem);

  @Nullable
  public cn.peldarel.adk.data.CarPartItem getPartItem() {
    return mPartItem;
  }
}
