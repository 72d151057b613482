/*
 * Declares the wallet layout's binding. It holds four views found by id for callers to wire up,
 * and two bindable variables whose setters the concrete binding implements. A caller sets
 * withdrawinfo to fill the balance texts, and config is held beside it for getConfig to return.
 */
package cn.peldarel.balance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.common.data.Withdrawinfo;

/**
 * The wallet page: the balance figures of withdrawinfo, the links to the cash and withdraw lists,
 * the withdraw button and the withdraw-time remind.
 */
public abstract class ActivityBalanceBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View cashList;
  @NonNull
  public final TextView remind;
  @NonNull
  public final TextView withdraw;
  @NonNull
  public final View withdrawList;

  @Bindable
  protected Withdrawinfo mWithdrawinfo;

  @Bindable
  protected SysextConfigData mConfig;

  protected ActivityBalanceBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View cashList, TextView remind, TextView withdraw, View withdrawList) {
    super(bindingComponent, root, localFieldCount);
    this.cashList = cashList;
    this.remind = remind;
    this.withdraw = withdraw;
    this.withdrawList = withdrawList;
  }

  public abstract void setWithdrawinfo(@Nullable Withdrawinfo withdrawinfo);

  @Nullable
  public Withdrawinfo getWithdrawinfo() {
    return mWithdrawinfo;
  }

  public abstract void setConfig(@Nullable SysextConfigData config);

  @Nullable
  public SysextConfigData getConfig() {
    return mConfig;
  }
}
