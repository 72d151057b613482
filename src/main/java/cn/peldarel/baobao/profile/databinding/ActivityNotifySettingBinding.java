/*
 * Declares the notification-settings binding's one bindable variable, a SysextConfigData kept in a
 * protected field that the concrete subclass sets; the constructor only forwards to
 * ViewDataBinding.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysextConfigData;

public abstract class ActivityNotifySettingBinding extends ViewDataBinding {
  @Bindable
  protected SysextConfigData mSysextConfig;

  protected ActivityNotifySettingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
