/*
 * Declares the base binding for a layout whose only exposed view is a BBListView named list, which
 * the constructor stores after the parent setup.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;

public abstract class RemindMemberFragmentBinding extends ViewDataBinding {

  public final BBListView list;

  protected RemindMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BBListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

}
