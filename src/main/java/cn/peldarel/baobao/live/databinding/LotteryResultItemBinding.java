/*
 * Abstract base for the lottery-result row binding: holds the bindable DrawHitUser that the
 * subclass reads during its binding pass, and forwards its constructor arguments to
 * ViewDataBinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.DrawHitUser;

public abstract class LotteryResultItemBinding extends ViewDataBinding {
  @Bindable
  protected DrawHitUser drawHitUser;

  protected LotteryResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
