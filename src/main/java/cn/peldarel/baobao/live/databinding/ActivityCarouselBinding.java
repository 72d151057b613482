/*
 * Declares a data-binding holder for a layout with a root ConstraintLayout, an image, a text and
 * an SVGA animation view. It also holds a bindable ActivityData that the subclass's setData stores
 * and later binds into those views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BBImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SVGAImageView animationView;

  /**
   * Read by the subclass when it binds; null until setData is called.
   */
  @Bindable
  protected ActivityData mData;

  protected ActivityCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BBImageView iconImage, TextView titleText,
      SVGAImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.animationView = animationView;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating the views at once.
   */
  public abstract void setData(@Nullable ActivityData data);
}
