/*
 * Base for a record row binding. It holds only the CricketRecord that ItemCricketRecordBindingImpl
 * reads and exposes no public views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketRecord;

public abstract class ItemCricketRecordBinding extends ViewDataBinding {
  @Bindable
  protected CricketRecord mRecord;

  protected ItemCricketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
