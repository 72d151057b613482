/*
 * Declares a tab bar: a RadioGroup, tabGroup, with three RadioButtons for the jd, dc and all tabs,
 * all handed in by the concrete binding's constructor. A bindable user field is held here, but
 * this class declares no setter for it, so writing it goes through the subclass.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class GiftwallTabsBinding extends ViewDataBinding {
  public final RadioButton allRadioButton;

  public final RadioButton dcRadioButton;

  public final RadioButton jdRadioButton;

  public final RadioGroup tabGroup;

  @Bindable
  protected User user;

  protected GiftwallTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRadioButton, RadioButton dcRadioButton, RadioButton jdRadioButton,
      RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadioButton = allRadioButton;
    this.dcRadioButton = dcRadioButton;
    this.jdRadioButton = jdRadioButton;
    this.tabGroup = tabGroup;
  }
}
