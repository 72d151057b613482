/*
 * Exposes the cancel and ok views of the magic card privilege dialog and keeps a
 * MagicCardPrivilege in mData. The Impl's setData stores that value, and its setVariable does the
 * same for BR.data. The static factories inflate magiccard_privilege_dialog, or bind an existing
 * view, through DataBindingUtil, which constructs the Impl that fills both view fields once.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magiccard_privilege_dialog that its users reach.
 */
public abstract class MagiccardPrivilegeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancel;

  @NonNull
  public final android.view.View ok;

  /**
   * Marked bindable so that a BR.data id exists for setVariable; getData returns whatever was last
   * set, including null.
   */
  @Bindable
  protected cn.peldarel.adk.data.MagicCardPrivilege mData;

  protected MagiccardPrivilegeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancel,
      android.view.View ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static MagiccardPrivilegeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_privilege_dialog, null, false);
  }

  @NonNull
  public static MagiccardPrivilegeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_privilege_dialog, root, attachToRoot);
  }

  public static MagiccardPrivilegeDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The Impl stores the value as given; null is accepted.
   */
  public abstract void setData(@Nullable cn.peldarel.adk.data.MagicCardPrivilege data);

  @Nullable
  public cn.peldarel.adk.data.MagicCardPrivilege getData() {
    return mData;
  }
}
