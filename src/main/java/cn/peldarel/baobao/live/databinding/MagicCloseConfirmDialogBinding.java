/*
 * Gives magic_close_confirm_dialog a binding type that holds three views named cancel, confirm and
 * dismiss. They are typed as plain View, so they fit any view class in the layout. The constructor
 * sets them once, and the static methods inflate or bind through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magic_close_confirm_dialog that its users reach.
 */
public abstract class MagicCloseConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancelView;

  @NonNull
  public final android.view.View confirmView;

  @NonNull
  public final android.view.View dismissView;

  protected MagicCloseConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancelView,
      android.view.View confirmView,
      android.view.View dismissView) {
    // Stores the views handed over by the implementation, which takes them from id-mapped slots 1
    // to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.dismissView = dismissView;
  }

  @NonNull
  public static MagicCloseConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magic_close_confirm_dialog, null, false);
  }

  @NonNull
  public static MagicCloseConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magic_close_confirm_dialog, root, attachToRoot);
  }

  public static MagicCloseConfirmDialogBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
