/*
 * Holds the back button, tab strip and pager of the effects screen, set once in the constructor,
 * with no bound variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;

public abstract class EffectsActivityBinding extends ViewDataBinding {
  public final ImageButton backButton;

  /**
   * This is the SlidingTabLayout from cn.peldarel.adk.core.widget, not the third-party one used by
   * the travel send dialog.
   */
  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * The parameter order (back, tabs, pager) differs from the order of the slots the subclass maps.
   */
  protected EffectsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
