/*
 * Holds the FateboxReward for one reward cell layout; the bindable mReward is written by the
 * subclass setter, which also schedules the rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;

public abstract class FateboxHighRewardItemBinding extends ViewDataBinding {
  @Bindable
  protected FateboxReward mReward;

  protected FateboxHighRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
