/*
 * Holds the twelve views of the lucky red packet layout as public final fields for the code that
 * inflates it. The generated subclass finds each view by id and passes it to the protected
 * constructor, which stores it once. The base ViewDataBinding keeps the root and the rebind state.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The lucky red packet screen: reward, use button, countdown text and the pay choice.
 */
public abstract class LuckyActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnText;
  @NonNull
  public final android.view.View btnUse;
  @NonNull
  public final android.widget.TextView desc;
  /**
   * The pay rows and their check and icon views are typed as plain View, so only View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final android.view.View payAli;
  @NonNull
  public final android.view.View payAliCheck;
  @NonNull
  public final android.view.View payAliIcon;
  @NonNull
  public final android.view.View payLayout;
  @NonNull
  public final android.view.View payWx;
  @NonNull
  public final android.view.View payWxCheck;
  @NonNull
  public final android.view.View payWxIcon;
  @NonNull
  public final android.widget.TextView rewardNum;
  @NonNull
  public final cn.peldarel.adk.core.widget.TitleBar titleBar;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] to
   * bindings[12]; swapping two arguments of the same type would still compile but store the wrong
   * views.
   */
  protected LuckyActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnText,
      android.view.View btnUse,
      android.widget.TextView desc,
      android.view.View payAli,
      android.view.View payAliCheck,
      android.view.View payAliIcon,
      android.view.View payLayout,
      android.view.View payWx,
      android.view.View payWxCheck,
      android.view.View payWxIcon,
      android.widget.TextView rewardNum,
      cn.peldarel.adk.core.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.btnUse = btnUse;
    this.desc = desc;
    this.payAli = payAli;
    this.payAliCheck = payAliCheck;
    this.payAliIcon = payAliIcon;
    this.payLayout = payLayout;
    this.payWx = payWx;
    this.payWxCheck = payWxCheck;
    this.payWxIcon = payWxIcon;
    this.rewardNum = rewardNum;
    this.titleBar = titleBar;
  }
}
