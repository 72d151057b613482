/*
 * Abstract binding for a picture-select layout that exposes a BBImageView and a StrokeTextView. It
 * declares no bindable variable, so callers drive both views directly through these fields.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MultiPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView selectImage;

  @NonNull
  public final StrokeTextView textView;

  protected MultiPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView selectImage, StrokeTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImage = selectImage;
    this.textView = textView;
  }
}
