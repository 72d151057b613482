/*
 * Holds typed references to the back and refresh images, the tab strip, the title and the view
 * pager of a rank dialog layout, plus a bindable fatebox info field that a subclass sets. This
 * base declares no inflate methods, setters or getters, so a value can only be assigned through
 * the subclass's setter or setVariable.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.data.FateboxInfo;

public abstract class FateboxRankDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FateboxInfo mFateboxInfo;

  protected FateboxRankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView refreshImage, SlidingTabLayout tabLayout, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.refreshImage = refreshImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
