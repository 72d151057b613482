/*
 * Holds the two views an image-list screen exposes, a back button and a WoWoViewPager, which a
 * concrete subclass passes in through the constructor once it has found them in the inflated
 * layout.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.nightonke.wowoviewpager.WoWoViewPager;

public abstract class ActivityImageListBinding extends ViewDataBinding {
  public final ImageView back;

  public final WoWoViewPager viewPager;

  protected ActivityImageListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView back, final WoWoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.viewPager = viewPager;
  }
}
