/*
 * Holds final references to the views of a screen with an emoji text input, two length labels, two
 * image views and an included mask layout, plus two bindable values: a text string and a mask
 * flag. A subclass resolves the views, passes them to the constructor and implements
 * setMaskVisible.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostVideoCompleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView cover;
    @NonNull
    public final android.widget.FrameLayout decalsLayout;
    @NonNull
    public final android.widget.RelativeLayout editLayout;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiconEditText input;
    @NonNull
    public final android.widget.TextView maxLength;
    @Bindable
    protected String mText;
    /**
     * A nested binding for an included layout rather than a plain view; the subclass toggles the
     * visibility of its root.
     */
    @NonNull
    public final cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding videoMask;
    @Bindable
    protected Boolean mMaskVisible;
    @NonNull
    public final android.widget.ImageView submit;
    @NonNull
    public final android.widget.TextView textLength;

    /**
     * Some parameters share a type (two ImageViews, two TextViews), so a caller that swaps their
     * order still compiles but binds the wrong views; the subclass passes 1 as _localFieldCount,
     * for videoMask.
     */
    protected PostVideoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , cn.peldarel.devlib.widget.BBImageView cover
        , android.widget.FrameLayout decalsLayout
        , android.widget.RelativeLayout editLayout
        , cn.peldarel.adk.emoji.widget.EmojiconEditText input
        , android.widget.TextView maxLength
        , cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding videoMask
        , android.widget.ImageView submit
        , android.widget.TextView textLength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cover = cover;
        this.decalsLayout = decalsLayout;
        this.editLayout = editLayout;
        this.input = input;
        this.maxLength = maxLength;
        this.videoMask = videoMask;
        this.submit = submit;
        this.textLength = textLength;
    }
    public abstract void setMaskVisible(@Nullable Boolean MaskVisible);

  /**
   * Returns the last value set, which may be null.
   */
  public Boolean getMaskVisible() {
    return mMaskVisible;
  }
}
