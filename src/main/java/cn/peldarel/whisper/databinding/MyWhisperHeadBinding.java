/*
 * Abstract binding for the header of a whisper entry. It exposes the avatar, medal and portrait
 * images, the position and nickname texts, the whisper button and a user action view. It holds one
 * bindable WhisperData, which the implementation reads to fill these views and to route clicks.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MyWhisperHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BBImageView medalImage;

  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView whisperButton;

  @NonNull
  public final TextView userActionView;

  @Bindable
  protected WhisperData mWhisper;

  /**
   * nameLay is taken as a parameter but stored in no field, so callers cannot reach it through
   * this binding.
   */
  protected MyWhisperHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, BBImageView medalImage, LinearLayout nameLay, BBImageView portraitImage,
      TextView positionText, TextView nickNameText, TextView whisperButton,
      TextView userActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.medalImage = medalImage;
    this.portraitImage = portraitImage;
    this.positionText = positionText;
    this.nickNameText = nickNameText;
    this.whisperButton = whisperButton;
    this.userActionView = userActionView;
  }

  /**
   * Implementations record the value and request a rebind.
   */
  public abstract void setWhisper(@Nullable WhisperData whisper);

  public WhisperData getWhisper() {
    return mWhisper;
  }
}
