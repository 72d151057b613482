/*
 * Holds the rank layout's single view, a ViewPager that is also its root, and a bindable
 * SuccessiveList field whose setter lives in PkSuccessiveRankBindingImpl. No getter is declared
 * for the field here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.SuccessiveList;

public abstract class PkSuccessiveRankBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SuccessiveList successiveList;

  protected PkSuccessiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
