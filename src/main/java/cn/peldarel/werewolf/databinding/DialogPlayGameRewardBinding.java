/*
 * Abstract data-binding class for a dialog layout that exposes a reward message and a reward title
 * TextView, stored once by the constructor.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class DialogPlayGameRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final TextView rewardTitle;

  /**
   * Subclasses must pass the message view before the title view, in this parameter order.
   */
  protected DialogPlayGameRewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView rewardMessage, TextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardMessage = rewardMessage;
    this.rewardTitle = rewardTitle;
  }
}
