/*
 * Base for a title row binding. It carries only the mTitle string that
 * ItemCricketRecordTitleBindingImpl writes to its text view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCricketRecordTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected ItemCricketRecordTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
