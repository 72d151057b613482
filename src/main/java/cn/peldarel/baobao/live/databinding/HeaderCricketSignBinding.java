/*
 * Holds a nullable Boolean sign for a layout that exposes no views; subclasses implement setSign,
 * and getSign returns the stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that HeaderCricketSignBindingImpl binds.
 */
public abstract class HeaderCricketSignBinding extends ViewDataBinding {
  /**
   * Null until setSign is first called.
   */
  @Bindable
  protected java.lang.Boolean mSign;

  protected HeaderCricketSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSign(@Nullable java.lang.Boolean sign);

  @Nullable
  public java.lang.Boolean getSign() {
    return mSign;
  }
}
