/*
 * Binding base for a lottery configuration item that holds only a bindable DrawTab and declares no
 * view fields and no setter for it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.DrawTab;

public abstract class LotteryConfigItemBinding extends ViewDataBinding {
  @Bindable
  protected DrawTab mDrawTab;

  protected LotteryConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
