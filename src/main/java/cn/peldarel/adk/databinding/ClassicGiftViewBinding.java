package cn.peldarel.adk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.adp.widget.IndicatorView;

/**
 * A page of classic gifts: the pager of gift grids and the page indicator under it; type is the gift tab type.
 */
public abstract class ClassicGiftViewBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final IndicatorView indicatorView;

  @Bindable
  protected Integer mType;

  protected ClassicGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      IndicatorView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }
}
