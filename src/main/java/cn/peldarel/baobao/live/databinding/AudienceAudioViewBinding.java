/*
 * Declares a data-binding holder for an audio view layout: a title, close button, background,
 * avatar image, ripple view and voice button. It also holds a bindable ZConf; the subclass
 * implements setData, and getData returns the held value, which stays null until it is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ZConf;

import com.skyfishjy.library.RippleBackground;

public abstract class AudienceAudioViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RippleBackground rippleView;

  @NonNull
  public final View btnVoice;

  /**
   * Read back by getData; null by default.
   */
  @Bindable
  protected ZConf mData;

  protected AudienceAudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton closeButton, View background, ImageView avatarImage,
      RippleBackground rippleView, View btnVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoice = btnVoice;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.background = background;
    this.avatarImage = avatarImage;
    this.rippleView = rippleView;
  }

  public abstract void setData(@Nullable ZConf data);

  @Nullable
  public ZConf getData() {
    return mData;
  }
}
