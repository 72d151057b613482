/*
 * Base for the remind_layout row binding. Ten views are stored as final fields, and two bindable
 * values, a CWhisper and a User, live in the protected fields whisper and user. The subclass
 * supplies the views through the constructor and implements setWhisper and setUser. The getters
 * only read the fields back and give null until set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding base for one remind row (remind_layout); the subclass binds the whisper to the views.
 */
public abstract class RemindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final ImageView baobaoIcon;
  @NonNull
  public final RelativeLayout avatarPanel;
  @NonNull
  public final TextView baobaoName;
  @NonNull
  public final TextView remindCount;
  @NonNull
  public final TextView remindCountText;
  @NonNull
  public final TextView remindTime;
  @NonNull
  public final ImageView remindDivid;
  @NonNull
  public final BBImageView remindUserImage;
  @NonNull
  public final TextView remindUserRemark;
  /**
   * Written by the subclass's setWhisper and returned unchanged by getWhisper.
   */
  @Bindable
  protected CWhisper whisper;
  @Bindable
  protected User user;

  /**
   * Five TextView and three ImageView parameters sit in this list, so swapping two at the call
   * site compiles and binds the wrong views.
   */
  protected RemindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView baobaoIcon, RelativeLayout avatarPanel, TextView baobaoName,
      TextView remindCount, TextView remindCountText, TextView remindTime, ImageView remindDivid,
      BBImageView remindUserImage, TextView remindUserRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.baobaoIcon = baobaoIcon;
    this.avatarPanel = avatarPanel;
    this.baobaoName = baobaoName;
    this.remindCount = remindCount;
    this.remindCountText = remindCountText;
    this.remindTime = remindTime;
    this.remindDivid = remindDivid;
    this.remindUserImage = remindUserImage;
    this.remindUserRemark = remindUserRemark;
  }

  /**
   * Abstract: the subclass stores the whisper and schedules the views that show it.
   */
  public abstract void setWhisper(@Nullable CWhisper whisper);

  /**
   * Abstract; the subclass stores the value in user for getUser to return.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public CWhisper getWhisper() {
    return whisper;
  }

  @Nullable
  public User getUser() {
    return user;
  }
}
