/*
 * Holds the six views of the coin reward layout as public final fields, filled once through the
 * constructor; it declares no data variables, so nothing here changes what the views show.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class CoinRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inviteGuide;

  @NonNull
  public final TextView rewardTotal;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout totalRewardWrap;

  /**
   * Arguments are stored in order; the subclass passes them from its mapped view array.
   */
  protected CoinRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteButton, View inviteGuide, TextView rewardTotal, TextView rule,
      TitleBar titleBar, FrameLayout totalRewardWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.inviteGuide = inviteGuide;
    this.rewardTotal = rewardTotal;
    this.rule = rule;
    this.titleBar = titleBar;
    this.totalRewardWrap = totalRewardWrap;
  }
}
