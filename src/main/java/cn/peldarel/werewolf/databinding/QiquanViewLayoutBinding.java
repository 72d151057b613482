/*
 * Declares the avatar and container views of a layout, along with the profile that a subclass
 * binds into the avatar.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class QiquanViewLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final BBImageView avatar;
  @NonNull
  public final LinearLayout container;
  @Bindable
  protected UserProfileData userProfile;

  protected QiquanViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BBImageView avatar, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.container = container;
  }
}
