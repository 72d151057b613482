/*
 * Declares a video card binding with five view handles, a title text, a cover image view, avatar
 * and cover BBImageViews and a video player, plus four bindable inputs: two user profiles, a title
 * string and a WDesc. The abstract setters are left to a concrete binding, and the getters only
 * return the protected fields.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.common.widget.VideoPlayerView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class VideoViewStubBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView authorAvatar;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final VideoPlayerView videoPlayer;

  /**
   * These fields have no m prefix, unlike the other bindings; each stays null until an
   * implementation of its setter assigns it.
   */
  @Bindable
  protected UserProfileData userProfile;

  @Bindable
  protected UserProfileData otherUserProfile;

  @Bindable
  protected String title;

  @Bindable
  protected WDesc wDesc;

  /**
   * Parameter order differs from the field order: titleView, coverView, authorAvatar, coverImage,
   * then videoPlayer.
   */
  protected VideoViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView coverView, BBImageView authorAvatar, BBImageView coverImage,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.coverView = coverView;
    this.authorAvatar = authorAvatar;
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  public abstract void setWDesc(@Nullable WDesc wDesc);

  public abstract void setTitle(@Nullable String title);

  public abstract void setOtherUserProfile(@Nullable UserProfileData otherUserProfile);

  public UserProfileData getUserProfile() {
    return userProfile;
  }

  public UserProfileData getOtherUserProfile() {
    return otherUserProfile;
  }

  public String getTitle() {
    return title;
  }

  public WDesc getWDesc() {
    return wDesc;
  }
}
