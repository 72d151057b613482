/*
 * Typed handle on the car_show_view layout that exposes its confirm button, empty view, preview
 * container and list, created through DataBindingUtil by the static inflate and bind methods. The
 * concrete subclass supplies the four views from its mapped array. It also stores the CarInfo that
 * getCarInfo returns.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout car_show_view that its users reach.
 */
public abstract class CarShowViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View confirmButton;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.FrameLayout previewContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected cn.peldarel.adk.data.CarInfo mCarInfo;

  /**
   * The four views arrive in the order the subclass casts bindings[1] to bindings[4], and they are
   * final afterwards.
   */
  protected CarShowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View confirmButton,
      android.view.View emptyView,
      android.widget.FrameLayout previewContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.emptyView = emptyView;
    this.previewContainer = previewContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CarShowViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.car_show_view, null, false);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static CarShowViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.car_show_view, root, attachToRoot);
  }

  /**
   * Returns the binding already tagged on the view when one exists.
   */
  public static CarShowViewBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setCarInfo(@Nullable cn.peldarel.adk.data.CarInfo carInfo);

  @Nullable
  public cn.peldarel.adk.data.CarInfo getCarInfo() {
    return mCarInfo;
  }
}
