/*
 * Base binding for one online-player item. It exposes the avatar and item views and holds the
 * bound user profile. The subclass stores the profile through setUser and reads it back when it
 * rebinds.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One online player of the werewolf home list, shown by the avatar.
 */
public abstract class OnlineItemViewLayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView avatar;

  @NonNull
  public final android.view.View itemLayout;

  /**
   * Only the subclass's setUser writes this field. It may be null, and getUser returns it as is.
   */
  @Nullable
  protected cn.peldarel.adk.data.UserProfileData mUser;

  protected OnlineItemViewLayoutMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.BBImageView avatar,
      android.view.View itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.itemLayout = itemLayout;
  }

  /**
   * Abstract, so each subclass decides how storing the user leads to a rebind.
   */
  public abstract void setUser(@Nullable cn.peldarel.adk.data.UserProfileData user);

  @Nullable
  public cn.peldarel.adk.data.UserProfileData getUser() {
    return mUser;
  }
}
