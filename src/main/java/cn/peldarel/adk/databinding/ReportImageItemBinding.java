/*
 * Declares an image cell's image and delete views plus a data string, which the concrete class
 * loads into the image when set.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One picked report image and its delete button.
 */
public abstract class ReportImageItemBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView image;
  @NonNull
  public final android.widget.ImageView delete;

  /**
   * Holds the last value given to setData; getData returns this field directly.
   */
  @Bindable
  protected java.lang.String mData;

  protected ReportImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.BBImageView image,
      android.widget.ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.delete = delete;
  }

  /**
   * Abstract so the subclass can flag the change and schedule the image load.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }
}
