/*
 * Declares the share dialog's binding, which holds four views found by id and no bound variables.
 */
package cn.peldarel.balance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The wallet's share dialog: one view per share target (WeChat moments, WeChat, QQ, Qzone).
 */
public abstract class DialogShareBalanceBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View qq;
  @NonNull
  public final View qzone;
  @NonNull
  public final View wx;
  @NonNull
  public final View wxTimeline;

  protected DialogShareBalanceBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View qq, View qzone, View wx, View wxTimeline) {
    super(bindingComponent, root, localFieldCount);
    this.qq = qq;
    this.qzone = qzone;
    this.wx = wx;
    this.wxTimeline = wxTimeline;
  }
}
