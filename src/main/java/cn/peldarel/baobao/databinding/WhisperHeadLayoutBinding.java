/*
 * Base type for the head row binding that holds the five id'd views and the user variable. The
 * setter for user is left to the concrete binding, and the getter returns the stored field.
 * Subclasses store the user in mUser and schedule a rebind that writes the portrait and name.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Head row of a home whisper card: the poster's portrait and name bound from the user; time, tag
 * and grade are set by the card.
 */
public abstract class WhisperHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView stag;
  @NonNull
  public final TextView grade;

  @Bindable
  protected UserProfileData mUser;

  protected WhisperHeadLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BBImageView portrait, TextView name, TextView time, TextView stag,
      TextView grade) {
    super(bindingComponent, root, localFieldCount);
    this.portrait = portrait;
    this.name = name;
    this.time = time;
    this.stag = stag;
    this.grade = grade;
  }

  public abstract void setUser(@Nullable UserProfileData user);

  @Nullable
  public UserProfileData getUser() {
    return mUser;
  }
}
