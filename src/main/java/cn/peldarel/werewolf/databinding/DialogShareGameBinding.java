/*
 * Holds the share dialog's close button and its five share targets as public final fields, set
 * once through the protected constructor. Only close is typed as TextView. The share views are
 * plain Views, so without a cast they offer only generic View calls such as click listeners.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The share dialog of a game: close and one view per share target.
 */
public abstract class DialogShareGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.view.View shareFriend;

  @NonNull
  public final android.view.View shareTimeline;

  @NonNull
  public final android.view.View shareWx;

  @NonNull
  public final android.view.View shareQq;

  @NonNull
  public final android.view.View shareQzone;

  /**
   * Parameter order must match the subclass's slot order. The five share Views share one type, so
   * a swap among them compiles unnoticed.
   */
  protected DialogShareGameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView close, android.view.View shareFriend, android.view.View shareTimeline, android.view.View shareWx, android.view.View shareQq, android.view.View shareQzone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.shareFriend = shareFriend;
    this.shareTimeline = shareTimeline;
    this.shareWx = shareWx;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
  }
}
