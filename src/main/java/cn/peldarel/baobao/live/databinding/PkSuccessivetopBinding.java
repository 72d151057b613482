/*
 * Holds typed references to a top-three rank layout: a background, the first and third avatars, a
 * rank text, an arrow and a frame list, plus a bindable SuccessiveList. PkSuccessivetopBindingImpl
 * implements setSuccessiveList and keeps the second avatar in a private field of its own.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SuccessiveList;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkSuccessivetopBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final BBImageView firstAvatar;

  @NonNull
  public final BBImageView thirdAvatar;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView topArrow;

  @NonNull
  public final FrameLayout topList;

  /**
   * Read back through getSuccessiveList. The subclass reads this field when it fills the avatars
   * and the rank text.
   */
  @Bindable
  protected SuccessiveList successiveList;

  public SuccessiveList getSuccessiveList() {
      return successiveList;
  }

  protected PkSuccessivetopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, BBImageView firstAvatar, BBImageView thirdAvatar, TextView rankText,
      ImageView topArrow, FrameLayout topList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.firstAvatar = firstAvatar;
    this.thirdAvatar = thirdAvatar;
    this.rankText = rankText;
    this.topArrow = topArrow;
    this.topList = topList;
  }

  public abstract void setSuccessiveList(@Nullable SuccessiveList successiveList);
}
