/*
 * Holds typed references to the views of a user profile dialog layout, plus the variables bound to
 * that layout, on top of the Android data binding base class ViewDataBinding. A concrete subclass
 * passes every view into the constructor and implements the abstract setters. Those setters store
 * the ext data, the follow flag and two UserProfileData values in the protected @Bindable fields,
 * and the getters read them back. Each bound field starts as null, so callers set the variables
 * after the binding is built.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class UserProfileDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final BBImageView badgeImage;

  @NonNull
  public final BBImageView frameImage;

  @Bindable
  protected SyncextData mExt;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final ImageView levelIcon;

  /**
   * Boxed rather than a primitive so it can stay null until setIsFollow runs; a caller that
   * unboxes getIsFollow without a null check gets a NullPointerException.
   */
  @Bindable
  protected Boolean mIsFollow;

  /**
   * Shares the UserProfileData type with mProfile, so a call to setMine that should have been a
   * call to setProfile, or the reverse, compiles without error and binds the wrong data.
   */
  @Bindable
  protected UserProfileData mMine;

  @Bindable
  protected UserProfileData mProfile;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final DrawableCenterText followButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView postsText;

  @NonNull
  public final TextView visitorsText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView signText;

  @NonNull
  public final EmojiTextView signatureText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final SVGAImageView animationView;

  /**
   * The super call passes the binding component, root view and local field count to
   * ViewDataBinding before any view is stored. Each exposed view then goes into a final field, so
   * these references stay fixed for the life of the binding.
   */
  protected UserProfileDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, View bottomLine, LinearLayout outerLayout, ImageView closeIcon,
      TextView dismissText, BBImageView avatarImage, LinearLayout infoLayout, TextView fansText,
      DrawableCenterText followButton, TextView followText, TextView likesText, View divider,
      ConstraintLayout contentLayout, BBImageView coverImage, LinearLayout innerLayout,
      TextView nameView, ConstraintLayout moreLayout, ImageView leftIcon,
      ConstraintLayout rootLayout, ImageView rightIcon, EmojiTextView signatureText,
      ImageView genderIcon, ImageView levelIcon, BBImageView badgeImage, BBImageView frameImage,
      ImageView vipIcon, TextView postsText, TextView scoreText, TextView signText,
      TextView visitorsText, SVGAImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.levelIcon = levelIcon;
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.followButton = followButton;
    this.nameView = nameView;
    this.ageText = ageText;
    this.followText = followText;
    this.fansText = fansText;
    this.scoreText = scoreText;
    this.postsText = postsText;
    this.visitorsText = visitorsText;
    this.likesText = likesText;
    this.dismissText = dismissText;
    this.moreLayout = moreLayout;
    this.rootLayout = rootLayout;
    this.infoLayout = infoLayout;
    this.signText = signText;
    this.signatureText = signatureText;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.bottomLine = bottomLine;
    this.animationView = animationView;
  }

  public abstract void setExt(@Nullable SyncextData ext);

  @Nullable
  public SyncextData getExt() {
    return mExt;
  }

  public abstract void setIsFollow(@Nullable Boolean isFollow);

  public abstract void setMine(@Nullable UserProfileData mine);

  public abstract void setProfile(@Nullable UserProfileData profile);

  @Nullable
  public UserProfileData getProfile() {
    return mProfile;
  }

  /**
   * Takes the same UserProfileData type as setMine and setProfile, and what it does is entirely up
   * to the implementing subclass.
   */
  public abstract void setUser(@Nullable UserProfileData user);

  public Boolean getIsFollow() {
    return mIsFollow;
  }

  /**
   * Returns whatever setMine last stored, or null if it has not been called.
   */
  public UserProfileData getMine() {
    return mMine;
  }
}
