/*
 * Base for the profile_head layout binding. It holds nineteen views as final fields and two
 * bindable values, a User and a Context, which the subclass's setters store in mUser and mContext.
 * The views arrive through the constructor from the subclass. The getters return whatever the last
 * setter stored, or null before that. This class offers no static inflate methods, so instances
 * come from the subclass.
 */
package cn.peldarel.baobao.profile.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding base for the profile header (profile_head); the subclass binds the user and routes the
 * clicks with the context.
 */
public abstract class ProfileHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final ImageButton btnSetting;
  @NonNull
  public final TextView donateNumText;
  @NonNull
  public final TextView donatePrefix;
  @NonNull
  public final ImageView edit;
  @NonNull
  public final LinearLayout fans;
  @NonNull
  public final TextView fansText;
  @NonNull
  public final LinearLayout follow;
  @NonNull
  public final TextView followText;
  @NonNull
  public final TextView friendText;
  @NonNull
  public final LinearLayout friendLayout;
  @NonNull
  public final ImageView idText;
  @NonNull
  public final LinearLayout idWrap;
  @NonNull
  public final LinearLayout line2;
  @NonNull
  public final TextView nickNameText;
  @NonNull
  public final BBImageView portraitImage;
  @NonNull
  public final ImageView share;
  @NonNull
  public final TextView sex;
  @NonNull
  public final ImageView vImg;
  /**
   * Set only through the subclass's setUser and read back with getUser.
   */
  @Bindable
  protected User mUser;
  /**
   * Holding an Activity here keeps it reachable for as long as the binding is referenced.
   */
  @Bindable
  protected Context mContext;

  /**
   * The argument order must match the subclass's call exactly. Many neighbouring parameters share
   * a type (ImageView, TextView, LinearLayout), so a swap compiles and silently attaches the wrong
   * view.
   */
  protected ProfileHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageButton btnSetting, TextView donateNumText, TextView donatePrefix,
      ImageView edit, LinearLayout fans, TextView fansText, LinearLayout follow,
      TextView followText, TextView friendText, LinearLayout friendLayout, ImageView idText,
      LinearLayout idWrap, LinearLayout line2, TextView nickNameText, BBImageView portraitImage,
      ImageView share, TextView sex, ImageView vImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnSetting = btnSetting;
    this.donateNumText = donateNumText;
    this.donatePrefix = donatePrefix;
    this.edit = edit;
    this.fans = fans;
    this.fansText = fansText;
    this.follow = follow;
    this.followText = followText;
    this.friendText = friendText;
    this.friendLayout = friendLayout;
    this.idText = idText;
    this.idWrap = idWrap;
    this.line2 = line2;
    this.nickNameText = nickNameText;
    this.portraitImage = portraitImage;
    this.share = share;
    this.sex = sex;
    this.vImg = vImg;
  }

  /**
   * Abstract: the subclass decides which views depend on the user and schedules their rebind.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Abstract like setUser; the subclass stores the context in mContext.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Returns the last context given to setContext, or null if none was set.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }
}
