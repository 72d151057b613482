/*
 * Exposes the control layout and the two text views of common_broadcast_item_layout, and carries
 * no bindable variables. Its inflate and bind factories hand over to DataBindingUtil, which
 * returns a CommonBroadcastItemLayoutBindingImpl with these fields filled.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout common_broadcast_item_layout that its users reach.
 */
public abstract class CommonBroadcastItemLayoutBinding extends ViewDataBinding {
  /**
   * Found by id control_layout at slot 1 of the mapped views; tv1 and tv2 come from slots 2 and 3.
   */
  @NonNull
  public final android.view.View controlLayout;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  /**
   * Receives the views the subclass found. A local field count of 0 means no observable fields are
   * watched.
   */
  protected CommonBroadcastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View controlLayout,
      android.widget.TextView tv1,
      android.widget.TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLayout = controlLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static CommonBroadcastItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.common_broadcast_item_layout, null, false);
  }

  @NonNull
  public static CommonBroadcastItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.common_broadcast_item_layout, root, attachToRoot);
  }

  /**
   * The view must be the root of a common_broadcast_item_layout inflation.
   */
  public static CommonBroadcastItemLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
