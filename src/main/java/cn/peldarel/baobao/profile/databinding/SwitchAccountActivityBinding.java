/*
 * Declares the base binding for an account-switch screen whose one exposed view is a
 * BBWowoViewPager, with a bindable User that the implementation stores.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBWowoViewPager;
import cn.peldarel.adk.data.User;

public abstract class SwitchAccountActivityBinding extends ViewDataBinding {

  public final BBWowoViewPager viewPager;

  /**
   * Set through setUser in the implementation; no view reads it.
   */
  @Bindable
  protected User user;

  protected SwitchAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBWowoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

}
