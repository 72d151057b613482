/*
 * Abstract binding for layout pk_logsuccessivetop that exposes its back button, title text and
 * CommonRecyclerView as final fields and declares no bindable variables. Callers get an instance
 * through the static inflate or bind methods, which delegate to DataBindingUtil for the concrete
 * subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_logsuccessivetop that its users reach.
 */
public abstract class PkLogsuccessivetopBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The three views arrive from the subclass in the order its bindings array supplies them.
   */
  protected PkLogsuccessivetopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recylerview = recylerview;
    this.titleView = titleView;
  }

  @NonNull
  public static PkLogsuccessivetopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent the root is inflated detached; the three-argument form attaches it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_logsuccessivetop, null, false);
  }

  @NonNull
  public static PkLogsuccessivetopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_logsuccessivetop, root, attachToRoot);
  }

  public static PkLogsuccessivetopBinding bind(@NonNull View view) {
    // The view passed in must be the root of pk_logsuccessivetop.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
