/*
 * Gives magic_confirm_dialog a binding type that holds the cancel, close and confirm views and a
 * MagicInit variable. The implementation supplies setMagicInit, and getMagicInit returns the last
 * value stored in mMagicInit.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magic_confirm_dialog that its users reach.
 */
public abstract class MagicConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancel;

  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.view.View confirm;

  @Bindable
  protected cn.peldarel.baobao.live.data.MagicInit mMagicInit;

  protected MagicConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancel,
      android.view.View close,
      android.view.View confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
  }

  @NonNull
  public static MagicConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magic_confirm_dialog, null, false);
  }

  @NonNull
  public static MagicConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magic_confirm_dialog, root, attachToRoot);
  }

  public static MagicConfirmDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Declared abstract so each implementation decides whether setting the value also schedules a
   * rebind.
   */
  public abstract void setMagicInit(@Nullable cn.peldarel.baobao.live.data.MagicInit magicInit);

  @Nullable
  public cn.peldarel.baobao.live.data.MagicInit getMagicInit() {
    // Returns null until a value has been set.
    return mMagicInit;
  }
}
