/*
 * Exposes three views of the rocket_broadcast_item_layout layout as public final fields: a
 * container and two text views. It also offers static ways to get an instance, either by inflating
 * that layout or by binding a view that is already inflated. The concrete subclass finds the views
 * and hands them to the protected constructor, so the fields are set once and never change. No
 * bindable variables are declared.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rocket_broadcast_item_layout that its users reach.
 */
public abstract class RocketBroadcastItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.TextView marqueeText;

  @NonNull
  public final android.widget.TextView measureText;

  /**
   * Called only by the concrete subclass after it has found the views. _localFieldCount is the
   * number of observable fields to track and goes straight to ViewDataBinding.
   */
  protected RocketBroadcastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View container,
      android.widget.TextView marqueeText,
      android.widget.TextView measureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.marqueeText = marqueeText;
    this.measureText = measureText;
  }

  @NonNull
  public static RocketBroadcastItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_broadcast_item_layout, null, false);
  }

  @NonNull
  public static RocketBroadcastItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_broadcast_item_layout, root, attachToRoot);
  }

  /**
   * Reuses the binding already stored on the view if there is one; otherwise DataBindingUtil
   * builds one from the view's existing children.
   */
  public static RocketBroadcastItemLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
