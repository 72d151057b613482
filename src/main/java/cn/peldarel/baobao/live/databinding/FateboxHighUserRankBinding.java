/*
 * Holds the FateboxUserRank for one rank row layout; the bindable mUserRank is written by the
 * subclass setter, which also schedules the rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.FateboxUserRank;

public abstract class FateboxHighUserRankBinding extends ViewDataBinding {
  @Bindable
  protected FateboxUserRank mUserRank;

  protected FateboxHighUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
