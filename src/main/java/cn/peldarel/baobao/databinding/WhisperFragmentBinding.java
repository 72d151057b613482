/*
 * Base type for the feed page binding, holding the five views found by id as final public fields.
 * A concrete subclass supplies them through the constructor, which passes the component, root and
 * observed-field count on to ViewDataBinding before storing each view.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;

/**
 * Whisper feed page: the feed tabs over their pager, the post and filter buttons and the video
 * upload panel.
 */
public abstract class WhisperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView postBtn;

  @NonNull
  public final ImageView fliterBtn;

  @NonNull
  public final LinearLayout uploadLayout;

  protected WhisperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager, ImageView postBtn, ImageView fliterBtn,
      LinearLayout uploadLayout) {
    // The concrete binding passes 0 for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.postBtn = postBtn;
    this.fliterBtn = fliterBtn;
    this.uploadLayout = uploadLayout;
  }
}
