/*
 * Abstract base for the medal list screen layout. It holds public references to fourteen views,
 * among them an app bar with a collapsing toolbar, back and share buttons, a header with an image
 * and a subtitle, a refresh layout, a nested title bar binding and a ViewPager. It also holds two
 * bindable variables, a loading flag and a medal model. The constructor stores each view passed
 * in, the getters return the stored variables, and setting them is left to the implementing class.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.medal.MedalModel;

public abstract class MedalListFragmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mLoading;
  @Bindable
  protected MedalModel mMedalModel;

  // views
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @NonNull
  public final android.widget.ImageView backButton;
  @NonNull
  public final android.widget.ImageView shareButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView headerImage;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final cn.peldarel.devlib.widget.CommonRefreshLayout refreshLayout;
  @NonNull
  public final android.view.View statusBar;
  /**
   * Holds the nested binding of the title bar layout rather than a plain view, so the title bar's
   * own views are reached through it.
   */
  @NonNull
  public final cn.peldarel.baobao.profile.databinding.WidgetMedalTitleBinding titleBar;
  @NonNull
  public final android.widget.TextView titleLabel;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView tvName;
  @NonNull
  public final androidx.viewpager.widget.ViewPager medalPager;

  // variable setters
  public abstract void setLoading(@Nullable Boolean loading);
  public abstract void setMedalModel(@Nullable cn.peldarel.baobao.medal.MedalModel medalModel);
  /**
   * Each view argument is stored as given, with no null check in this constructor.
   */
  protected MedalListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView backButton,
      android.widget.ImageView shareButton,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      cn.peldarel.devlib.widget.BBImageView headerImage, android.widget.TextView subtitleText,
      cn.peldarel.devlib.widget.CommonRefreshLayout refreshLayout, android.view.View statusBar,
      cn.peldarel.baobao.profile.databinding.WidgetMedalTitleBinding titleBar,
      android.widget.TextView titleLabel,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      cn.peldarel.devlib.widget.BBImageView tvName, androidx.viewpager.widget.ViewPager medalPager) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.appBar = appBar;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleLabel = titleLabel;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.tvName = tvName;
    this.medalPager = medalPager;
  }

  /**
   * Returns null until a loading value has been stored.
   */
  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Returns null until a medal model has been stored.
   */
  @Nullable
  public MedalModel getMedalModel() {
    return mMedalModel;
  }
}
