/*
 * Declares the five views of an animated user portrait: the bangyiIcon, the portrait image, a
 * cover image, a number text and an SVGA background view. It also holds a bindable User.
 * Subclasses must implement setUser, and getUser returns whatever was last stored in the field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class LiveUserPortraitAnimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bangyiIcon;

  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final ImageView portraitCoverImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final SVGAImageView portraitBackground;

  @Bindable
  protected User mUser;

  /**
   * Views arrive in the order bangyiIcon, portraitImage, portraitCoverImage, numText,
   * portraitBackground, and each is kept in the field of the same name. A subclass must pass its
   * views in exactly this order.
   */
  protected LiveUserPortraitAnimLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bangyiIcon, BBImageView portraitImage,
      ImageView portraitCoverImage, TextView numText, SVGAImageView portraitBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bangyiIcon = bangyiIcon;
    this.portraitImage = portraitImage;
    this.portraitCoverImage = portraitCoverImage;
    this.numText = numText;
    this.portraitBackground = portraitBackground;
  }

  public abstract void setUser(@Nullable User user);

  public User getUser() {
    return mUser;
  }
}
