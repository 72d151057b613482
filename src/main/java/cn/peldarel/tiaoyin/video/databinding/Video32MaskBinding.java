/*
 * Exposes the mask layout's two mask views and its AspectFrameLayout, plus a nullable bindable
 * drawable whose abstract setter a subclass implements. PostVideoStartBindingImpl sets that
 * drawable and this layout's root visibility during its own bind.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.common.widget.AspectFrameLayout;

public abstract class Video32MaskBinding extends ViewDataBinding {

    @NonNull
    public final View topMask;

    @NonNull
    public final cn.peldarel.common.widget.AspectFrameLayout aspectLayout;

    @NonNull
    public final View bottonMask;

  @Nullable
    @Bindable
    protected Drawable mMaskDrawable;

    public abstract void setMaskDrawable(@Nullable Drawable maskDrawable);
    protected Video32MaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topMask
        , AspectFrameLayout aspectLayout
        , View bottonMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topMask = topMask;
        this.aspectLayout = aspectLayout;
        this.bottonMask = bottonMask;
    }

  /**
   * Returns the last drawable stored by the setter, possibly null.
   */
  public Drawable getMaskDrawable() {
    return mMaskDrawable;
  }
}
