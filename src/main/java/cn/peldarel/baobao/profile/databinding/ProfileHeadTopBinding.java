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

/**
 * Base binding for the profile top header. It exposes the views that have ids and declares the
 * three bindable variables that a generated subclass implements.
 */
public abstract class ProfileHeadTopBinding extends ViewDataBinding {

  /**
   * Bindable variables are held as protected fields. The subclass setters assign them and schedule
   * a rebind.
   */
  @Bindable
  protected UserProfileResponse mProfile;

  @Bindable
  protected User mUser;

  @Bindable
  protected User mOtherUser;

  @NonNull
  public final ViewPager  viewPager;

  @NonNull
  public final TextView titleText;

  /**
   * This is an included layout, so it is a binding object rather than a view.
   */
  @NonNull
  public final DonateListViewBinding donateList;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final SVGAImageView svgaFrameView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final UserPendantsView pendantsView;

  /**
   * The subclass passes the views in this exact order, taken from its bindings array. Swapping two
   * views of the same type would compile but bind the wrong view.
   */
  protected ProfileHeadTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ViewPager viewPager, TextView titleText, DonateListViewBinding donateList, TextView infoText
    , TextView descText, ConstraintLayout contentLayout, TextView countText, ConstraintLayout headerLayout
    , TextView labelText, IndicatorView indicator, LinearLayout tagLayout, LinearLayout actionLayout
    , SVGAImageView svgaView, SVGAImageView svgaFrameView, TextView nameText, ImageView iconImage
    , UserPendantsView pendantsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.donateList = donateList;
        this.infoText = infoText;
        this.descText = descText;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.indicator = indicator;
        this.tagLayout = tagLayout;
        this.actionLayout = actionLayout;
        this.svgaView = svgaView;
        this.svgaFrameView = svgaFrameView;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.pendantsView = pendantsView;
  }
  /**
   * All three variables accept null, and the subclass is expected to render defaults in that case.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setProfile(@Nullable UserProfileResponse profile);

  public abstract void setOtherUser(@Nullable User otherUser);

  public UserProfileResponse getProfile() {
    return mProfile;
  }

  public User getUser() {
    return mUser;
  }

  public User getOtherUser() {
    return mOtherUser;
  }
}
