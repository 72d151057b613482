/*
 * Holds the views of the song and whisper home pages as public final fields. A subclass finds them
 * in the layout and passes them in.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;

/**
 * The song and whisper home pages: tabs over a pager, the filter button, the upload panel and the
 * control bar.
 */
public abstract class HomeSongFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View controlBar;

  @NonNull
  public final View filter;

  /**
   * Typed as a plain View, as are controlBar, filter and uploadPanel, so callers get only View
   * methods from them.
   */
  @NonNull
  public final View fliterBtn;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View uploadPanel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Four parameters share the View type, so only their order tells them apart.
   */
  protected HomeSongFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View controlBar, View filter, View fliterBtn, SlidingTabLayout tabLayout, View uploadPanel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBar = controlBar;
    this.filter = filter;
    this.fliterBtn = fliterBtn;
    this.tabLayout = tabLayout;
    this.uploadPanel = uploadPanel;
    this.viewPager = viewPager;
  }
}
