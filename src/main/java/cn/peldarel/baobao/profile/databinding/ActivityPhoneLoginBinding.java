/*
 * Declares the phone-login binding's single bindable variable, a SysHelpData held in a protected
 * field that the subclass assigns; the constructor just forwards to ViewDataBinding.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysHelpData;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @Bindable
  protected SysHelpData mSysHelp;

  protected ActivityPhoneLoginBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
