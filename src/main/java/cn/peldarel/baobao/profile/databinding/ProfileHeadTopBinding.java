/*
 * Declares the abstract binding for a profile top header. It holds final references to its views,
 * one of which is a nested DonateListViewBinding rather than a view. It also declares three
 * bindable variables: a profile response and two users. Subclasses supply the setters, and the
 * getters return the protected fields without copying.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.adp.widget.IndicatorView;
import cn.peldarel.baobao.widget.UserPendantsView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ProfileHeadTopBinding extends ViewDataBinding {

  @Bindable
  protected UserProfileResponse mProfileResponse;

  @Bindable
  protected User mUser;

  @Bindable
  protected User mTargetUser;

  @NonNull
  public final ViewPager  banner;

  @NonNull
  public final TextView bannerIndex;

  /**
   * This field holds the included donate list layout's binding, not a plain view.
   */
  @NonNull
  public final DonateListViewBinding donateList;

  @NonNull
  public final TextView donateNumView;

  @NonNull
  public final TextView donatePrefix;

  @NonNull
  public final ConstraintLayout fans;

  @NonNull
  public final TextView fansNumView;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final TextView followNumView;

  @NonNull
  public final IndicatorView photoIndicator;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final SVGAImageView liveSvga;

  @NonNull
  public final SVGAImageView liveTimeSvga;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final ImageView headCertView;

  @NonNull
  public final UserPendantsView pendantsView;

  /**
   * Each view reference is stored once as a final field; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  protected ProfileHeadTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ViewPager banner, TextView bannerIndex, DonateListViewBinding donateList, TextView donateNumView
    , TextView donatePrefix, ConstraintLayout fans, TextView fansNumView, ConstraintLayout followLayout
    , TextView followNumView, IndicatorView photoIndicator, LinearLayout gradeLayout, LinearLayout line2
    , SVGAImageView liveSvga, SVGAImageView liveTimeSvga, TextView nickNameView, ImageView headCertView
    , UserPendantsView pendantsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndex = bannerIndex;
        this.donateList = donateList;
        this.donateNumView = donateNumView;
        this.donatePrefix = donatePrefix;
        this.fans = fans;
        this.fansNumView = fansNumView;
        this.followLayout = followLayout;
        this.followNumView = followNumView;
        this.photoIndicator = photoIndicator;
        this.gradeLayout = gradeLayout;
        this.line2 = line2;
        this.liveSvga = liveSvga;
        this.liveTimeSvga = liveTimeSvga;
        this.nickNameView = nickNameView;
        this.headCertView = headCertView;
        this.pendantsView = pendantsView;
  }
  /**
   * The abstract setters leave it to each subclass to decide which dirty bits a change marks and
   * whether it schedules a rebind.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setProfileResponse(@Nullable UserProfileResponse profileResponse);

  public abstract void setTargetUser(@Nullable User targetUser);

  /**
   * These getters return whatever the subclass setters last stored, which is null until a setter
   * runs.
   */
  public UserProfileResponse getProfileResponse() {
    return mProfileResponse;
  }

  public User getUser() {
    return mUser;
  }

  public User getTargetUser() {
    return mTargetUser;
  }
}
