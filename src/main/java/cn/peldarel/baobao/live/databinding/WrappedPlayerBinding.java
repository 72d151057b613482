/*
 * Base binding type that passes its component, root view and observed-field count straight to
 * ViewDataBinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WrappedPlayerBinding extends ViewDataBinding {
  protected WrappedPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
