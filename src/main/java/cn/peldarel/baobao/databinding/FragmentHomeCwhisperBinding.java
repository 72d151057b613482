/*
 * Holds the circle home page's views as public final fields for the fragment to reach. A subclass
 * finds them in the inflated layout and hands them to the constructor, which stores each in the
 * field of the same name.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;

/**
 * Circle home page: the search bar (search text, scan), the tabs with their indicator and filter
 * button, and the pager of the tab pages.
 */
public abstract class FragmentHomeCwhisperBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null, so the layout must hold each of these views.
   */
  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView tabIndicator;

  /**
   * Parameter order is the contract with the subclass. A swapped pair of same-typed views, such as
   * scanButton and tabIndicator, would land in the wrong fields without a compile error.
   */
  protected FragmentHomeCwhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton filterButton, ImageView scanButton, TextView searchText,
      ConstraintLayout searchLayout, SlidingTabLayout tabLayout, ViewPager viewPager,
      ImageView tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.scanButton = scanButton;
    this.searchText = searchText;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
  }
}
