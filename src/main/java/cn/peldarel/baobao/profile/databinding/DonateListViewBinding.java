/*
 * Abstract binding for a donor list preview. It exposes three avatar image views, a name text view
 * and a more button, and holds two bindable values, a UserList and a User. The subclass implements
 * both setters to store a value and refresh the views, and the getters here return whatever was
 * last stored.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class DonateListViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarLeft;

  @NonNull
  public final BBImageView avatarCenter;

  @NonNull
  public final BBImageView avatarRight;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageButton moreButton;

  @Bindable
  protected UserList mUserList;

  @Bindable
  protected User mUser;

  /**
   * The five views are stored exactly as passed, in final public fields that are set once here.
   */
  protected DonateListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarLeft, BBImageView avatarCenter, BBImageView avatarRight, TextView nameView,
      ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarCenter = avatarCenter;
    this.avatarRight = avatarRight;
    this.nameView = nameView;
    this.moreButton = moreButton;
  }

  /**
   * Each setter's implementation stores the value for its getter and requests a rebind of the
   * views.
   */
  public abstract void setUserList(@Nullable UserList UserList);

  public abstract void setUser(@Nullable User User);

  public UserList getUserList() {
    return mUserList;
  }

  public User getUser() {
    return mUser;
  }
}
