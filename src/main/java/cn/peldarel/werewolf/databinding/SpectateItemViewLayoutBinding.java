/*
 * Declares the six views of a spectator list item and the profile that fills them. A subclass
 * supplies setUserProfile and the binding logic.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class SpectateItemViewLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final BBImageView avatar;
  @NonNull
  public final TextView footerView;
  @NonNull
  public final View itemLayout;
  /**
   * This is written only through the abstract setter, and the getter returns it as stored,
   * possibly null.
   */
  @Bindable
  protected UserProfileData userProfile;

  protected SpectateItemViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView titleView, TextView subtitleView, TextView nickName,
      BBImageView avatar, TextView footerView, View itemLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.nickName = nickName;
    this.avatar = avatar;
    this.footerView = footerView;
    this.itemLayout = itemLayout;
  }

  @android.support.annotation.Nullable
  public UserProfileData getUserProfile() {
    return userProfile;
  }

  /**
   * An implementation must store the value in userProfile, so that getUserProfile and the binding
   * pass both see it.
   */
  public abstract void setUserProfile(@android.support.annotation.Nullable UserProfileData userProfile);
}
