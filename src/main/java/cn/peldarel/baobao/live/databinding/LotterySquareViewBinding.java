/*
 * Abstract base for a binding whose only exposed view is a ViewPager, which the constructor stores
 * after passing the ViewDataBinding arguments on.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class LotterySquareViewBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  protected LotterySquareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
