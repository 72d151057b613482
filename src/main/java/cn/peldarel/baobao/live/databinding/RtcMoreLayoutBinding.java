/*
 * Gives typed access to three views of the rtc_more_layout layout: a back TextView, a plain view,
 * and a CommonRecyclerView. Callers get an instance from inflate or bind. The concrete subclass
 * supplies the views through the protected constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rtc_more_layout that its users reach.
 */
public abstract class RtcMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.view.View transView;

  @NonNull
  public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView reclist;

  protected RtcMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBack,
      android.view.View transView,
      cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView reclist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.transView = transView;
    this.reclist = reclist;
  }

  @NonNull
  public static RtcMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without any parent layout
    // params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_more_layout, null, false);
  }

  @NonNull
  public static RtcMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_more_layout, root, attachToRoot);
  }

  public static RtcMoreLayoutBinding bind(@NonNull View view) {
    // Returns the binding already tied to view, or creates one for it.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
