/*
 * Declares the public view fields and the two bindable values, `medal` and `showLight`, for the
 * medal list screen. An implementing subclass resolves the views and passes them into the
 * constructor. It also supplies the setters that store a value and schedule a rebind. The
 * constructor also receives `title`, `toolbarLayout` and `topbar` but keeps no field for them.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.baobao.medal.MedalModel;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MedalListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View lightBackground;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BBImageView lightIcon;

  @NonNull
  public final TextView lightNum;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  /**
   * This holds the binding of an included layout rather than a plain view, so its own bindings run
   * through this one.
   */
  @NonNull
  public final WidgetMedalTitleBinding titleBinding;

  @NonNull
  public final BBImageView avatar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the subclass to fill `avatar` and the nickname text; it may be null.
   */
  @Bindable
  protected MedalModel mMedal;

  /**
   * Boxed and nullable; the subclass unboxes it, so null behaves like false.
   */
  @Bindable
  protected Boolean mShowLight;

  /**
   * The argument order must match the casts made by the subclass from the bindings array, since
   * every view is passed positionally.
   */
  protected MedalListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, View lightBackground,
      ConstraintLayout contentLayout, BBImageView lightIcon, TextView lightNum,
      CommonRefreshLayout refreshLayout, WidgetMedalTitleBinding titleBinding, TextView title,
      CollapsingToolbarLayout toolbarLayout, ConstraintLayout topbar, BBImageView avatar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.lightBackground = lightBackground;
    this.contentLayout = contentLayout;
    this.lightIcon = lightIcon;
    this.lightNum = lightNum;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    this.avatar = avatar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; they do not update views
   * directly.
   */
  public abstract void setMedal(@Nullable MedalModel medal);

  public abstract void setShowLight(@Nullable Boolean showLight);

  public MedalModel getMedal() {
    return mMedal;
  }

  public Boolean getShowLight() {
    return mShowLight;
  }
}
