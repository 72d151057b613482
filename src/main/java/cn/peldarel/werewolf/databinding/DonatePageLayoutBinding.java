/*
 * Holds the donation page's charm-count text and BdListView as public final fields, filled once by
 * the subclass through the protected constructor.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The donation record page: the donor list and the charm total.
 */
public abstract class DonatePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView charmNum;

  @NonNull
  public final cn.peldarel.adp.widget.listView.BdListView list;

  /**
   * charmNum comes before list here, although the subclass maps list to slot 1 and charm_num to
   * slot 2.
   */
  protected DonatePageLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView charmNum,
      cn.peldarel.adp.widget.listView.BdListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNum = charmNum;
    this.list = list;
  }
}
