package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.adk.core.widget.SlidingTabLayout;

/**
 * Lottery list sheet: the this-room/hall tab strip with the rules button, and the pager of the two lists.
 */
public abstract class LotteryListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final TextView rulesView;
  @NonNull
  public final ViewPager viewPager;

  protected LotteryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      TextView rulesView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.rulesView = rulesView;
    this.viewPager = viewPager;
  }
}
