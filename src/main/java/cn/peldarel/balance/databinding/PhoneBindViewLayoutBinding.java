/*
 * Declares the phone-binding layout's binding, which hands the caller six views found by id and
 * binds no variables.
 */
package cn.peldarel.balance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.ClearEditText;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.personal.phonelogin.CuntdownButton;

/**
 * Phone binding for withdrawals: the country, the number, the code with its count-down send button, and submit.
 */
public abstract class PhoneBindViewLayoutBinding extends android.databinding.ViewDataBinding {
  /**
   * country is a plain TextView, unlike the two ClearEditText inputs beside it.
   */
  @NonNull
  public final TextView country;
  @NonNull
  public final CuntdownButton getVcode;
  @NonNull
  public final ClearEditText inputPhone;
  @NonNull
  public final ClearEditText inputVcode;
  @NonNull
  public final TextView phoneCert;
  @NonNull
  public final TitleBar titleBar;

  protected PhoneBindViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView country, CuntdownButton getVcode, ClearEditText inputPhone,
      ClearEditText inputVcode, TextView phoneCert, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.country = country;
    this.getVcode = getVcode;
    this.inputPhone = inputPhone;
    this.inputVcode = inputVcode;
    this.phoneCert = phoneCert;
    this.titleBar = titleBar;
  }
}
