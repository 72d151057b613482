/*
 * Abstract binding for banner_layout that exposes only its UltraViewPager and holds no bindable
 * variables. An instance comes from one of the inflate helpers or from bind on a view already
 * inflated from this layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout banner_layout that its users reach.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.tmall.ultraviewpager.UltraViewPager viewPager;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tmall.ultraviewpager.UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its XML layout params are ignored
    // until it is added somewhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.banner_layout, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.banner_layout, root, attachToRoot);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
