/*
 * Declares the six views of a user portrait: the bangyiIcon, a gradeIcon, the portrait image, a
 * cover image, a number text and an SVGA background view. It also holds a bindable User, which
 * subclasses set through the abstract setUser and callers read back with getUser. Unlike the
 * animated portrait binding, it exposes a gradeIcon BBImageView and has no grade view of another
 * type.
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

public abstract class LiveUserPortraitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bangyiIcon;

  @NonNull
  public final BBImageView gradeIcon;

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
   * Parameter order is bangyiIcon, gradeIcon, portraitImage, portraitCoverImage, numText,
   * portraitBackground. A subclass must pass its views in this order, or the casts in its
   * constructor put views in the wrong fields.
   */
  protected LiveUserPortraitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bangyiIcon, BBImageView gradeIcon, BBImageView portraitImage,
      ImageView portraitCoverImage, TextView numText, SVGAImageView portraitBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bangyiIcon = bangyiIcon;
    this.gradeIcon = gradeIcon;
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
