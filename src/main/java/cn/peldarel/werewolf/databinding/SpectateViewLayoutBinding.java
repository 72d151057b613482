/*
 * Declares the nickname, avatar and container views of the spectator layout, together with the
 * profile bound into them. The setter is left to a subclass.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class SpectateViewLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView nickName;
  @NonNull
  public final BBImageView avatar;
  @NonNull
  public final LinearLayout container;
  /**
   * The subclass's setter writes this field, and getUserProfile returns it unchanged.
   */
  @Bindable
  protected UserProfileData userProfile;

  protected SpectateViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView nickName, BBImageView avatar, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.nickName = nickName;
    this.avatar = avatar;
    this.container = container;
  }

  /**
   * An implementation must write userProfile for getUserProfile to return the new value.
   */
  public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  @Nullable
  public UserProfileData getUserProfile() {
    return userProfile;
  }
}
