/*
 * Gives typed access to the gift panel header's title view and holds the profile it shows. A
 * subclass stores the profile through setProfile, and getProfile reads it back, null until then.
 */
package cn.peldarel.adk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;

/**
 * Header of the werewolf gift panel (wolf_gift_header_layout): who the gift goes to.
 */
public abstract class WolfGiftHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendTitle;

  @Nullable
  protected UserProfileData mProfile;

  protected WolfGiftHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView sendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendTitle = sendTitle;
  }

  /**
   * The subclass stores the value in mProfile and schedules a rebind.
   */
  public abstract void setProfile(@Nullable UserProfileData profile);

  @Nullable
  public UserProfileData getProfile() {
    return mProfile;
  }
}
