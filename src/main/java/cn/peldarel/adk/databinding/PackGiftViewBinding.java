package cn.peldarel.adk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.adp.widget.IndicatorView;

/**
 * The bag tab: a pager of pack gift grids and the page indicator under it.
 */
public abstract class PackGiftViewBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final IndicatorView indicatorView;

  protected PackGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      IndicatorView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
  }
}
