/*
 * Abstract data-binding class for a dialog layout that exposes two TextViews, a confirm button and
 * an hp text, and only stores them after base setup.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class DialogPlayGameLostBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView hpText;

  /**
   * The Impl passes slot 2 as confirmButton and slot 1 as hpText in this parameter order.
   */
  protected DialogPlayGameLostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, TextView hpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.hpText = hpText;
  }
}
