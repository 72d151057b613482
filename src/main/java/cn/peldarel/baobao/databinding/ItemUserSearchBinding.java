/*
 * Declares the avatar view, a RelativeLayout and the bindable User for a user search row;
 * ItemUserSearchBindingImpl fills the views from the user.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemUserSearchBinding extends ViewDataBinding {

  @NonNull
  public final BBImageView avatarView;
  @NonNull
  public final RelativeLayout rootLayout;

  protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
  }

  /**
   * Set through setUser, which also marks the binding dirty; null is accepted.
   */
  @Bindable
  @Nullable
  protected User user;
}
