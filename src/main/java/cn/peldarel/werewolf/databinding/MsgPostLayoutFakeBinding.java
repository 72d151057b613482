package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.UserProfileData;

/**
 * The game room's bottom bar (msg_post_layout_fake): a tap opens the chat input; freeSdan tells
 * whether the next chat message is free, user is the player the bar shows.
 */
public abstract class MsgPostLayoutFakeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ImageView rechargeButton;

  @Nullable
  protected Integer mFreeSdan;

  @Nullable
  protected UserProfileData mUser;

  protected MsgPostLayoutFakeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtons, ImageView rechargeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.rechargeButton = rechargeButton;
  }

  public abstract void setFreeSdan(@Nullable Integer freeSdan);

  @Nullable
  public Integer getFreeSdan() {
    return mFreeSdan;
  }

  public abstract void setUser(@Nullable UserProfileData user);

  @Nullable
  public UserProfileData getUser() {
    return mUser;
  }
}
