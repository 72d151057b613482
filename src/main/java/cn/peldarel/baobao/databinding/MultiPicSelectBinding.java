/*
 * Holds the selectable image and the stroked text view of a picture-select cell. It binds no data,
 * so a subclass only supplies the two views.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MultiPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView selectImage;
  @NonNull
  public final StrokeTextView textView;

  /**
   * The views come in the order image then text, matching slots 1 and 2 in the subclass.
   */
  protected MultiPicSelectBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BBImageView selectImage, StrokeTextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.selectImage = selectImage;
    this.textView = textView;
  }
}
