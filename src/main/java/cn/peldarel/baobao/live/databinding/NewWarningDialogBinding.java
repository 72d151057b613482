/*
 * Keeps three text views of a warning dialog, namely tips, reason and an action button, together
 * with the WarningMsg displayed in them. The subclass constructor assigns the views once.
 * setWarning is left to the subclass, which stores mWarning for getWarning to return.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.WarningMsg;

public abstract class NewWarningDialogBinding extends ViewDataBinding {
  /**
   * Written only by a subclass setWarning.
   */
  @Bindable
  protected WarningMsg mWarning;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView reason;

  protected NewWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tips, TextView button, TextView reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
    this.button = button;
    this.reason = reason;
  }

  public abstract void setWarning(@Nullable WarningMsg warning);

  public WarningMsg getWarning() {
    return mWarning;
  }
}
