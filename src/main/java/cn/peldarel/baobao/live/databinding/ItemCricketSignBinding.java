/*
 * Base for a sign row binding. It holds only the CricketSign whose host and user info
 * ItemCricketSignBindingImpl displays.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketSign;

public abstract class ItemCricketSignBinding extends ViewDataBinding {
  @Bindable
  protected CricketSign mSign;

  protected ItemCricketSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
