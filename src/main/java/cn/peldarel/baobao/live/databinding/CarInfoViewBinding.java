/*
 * Typed holder of the four views of the car info layout, which the concrete subclass passes in
 * from its mapped view array; the fields are final, so they stay the same views for the binding's
 * life.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.adk.core.widget.SlidingTabLayout;

/**
 * Car game page: back and more buttons, the box/show tab strip and the pager of the two pages.
 */
public abstract class CarInfoViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;
  @NonNull
  public final ImageView more;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order is the order in which the subclass casts bindings[1] to bindings[4].
   */
  protected CarInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView more,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.more = more;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
