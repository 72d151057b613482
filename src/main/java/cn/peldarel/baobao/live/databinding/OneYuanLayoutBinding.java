/*
 * Exposes the button, the close view, the SVGA animation view and the radio group of
 * one_yuan_layout. Static factories inflate the layout or bind an already inflated view through
 * DataBindingUtil, which creates the generated implementation.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout one_yuan_layout that its users reach.
 */
public abstract class OneYuanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btn;

  @NonNull
  public final android.view.View close;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView gif;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  protected OneYuanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btn,
      android.view.View close,
      com.opensource.svgaplayer.SVGAImageView gif,
      android.widget.RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
    this.gif = gif;
    this.radioGroup = radioGroup;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container
   * itself.
   */
  @NonNull
  public static OneYuanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.one_yuan_layout, null, false);
  }

  @NonNull
  public static OneYuanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.one_yuan_layout, root, attachToRoot);
  }

  /**
   * Returns the binding already tied to the view or creates one; the view should be the root of
   * this layout.
   */
  public static OneYuanLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
