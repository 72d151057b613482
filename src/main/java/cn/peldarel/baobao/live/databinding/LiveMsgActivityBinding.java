/*
 * Binding base for a layout with no bound views or variables; it only passes the component, root
 * and field count up.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveMsgActivityBinding extends ViewDataBinding {
  protected LiveMsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
