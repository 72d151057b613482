/*
 * Declares the view fields and a bindable User for a dialog that has a title, a radio group of
 * three options, and cancel and confirm buttons; a subclass finds the views and binds the user.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class DonateLockDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioGroup choice;

  @NonNull
  public final RadioButton hideAll;

  @NonNull
  public final RadioButton hideGain;

  @NonNull
  public final RadioButton hideNone;

  @NonNull
  public final TextView title;

  @Bindable
  protected User mUser;

  /**
   * Stores views already found in the inflated layout; the local field count is passed straight to
   * ViewDataBinding.
   */
  protected DonateLockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, RadioGroup choice, RadioButton hideAll,
      RadioButton hideGain, RadioButton hideNone, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.choice = choice;
    this.hideAll = hideAll;
    this.hideGain = hideGain;
    this.hideNone = hideNone;
    this.title = title;
  }
}
