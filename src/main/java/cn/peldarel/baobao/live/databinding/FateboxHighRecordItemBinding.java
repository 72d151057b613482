/*
 * Holds the FateboxlLog for one record row layout; the bindable mLog is written by the subclass
 * setter, which also schedules the rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.FateboxlLog;

public abstract class FateboxHighRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected FateboxlLog mLog;

  protected FateboxHighRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
