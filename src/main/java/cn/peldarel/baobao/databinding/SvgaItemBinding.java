package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * One decoded SVGA animation in the test page's strip. It has no bound variables.
 */
public abstract class SvgaItemBinding extends ViewDataBinding {

  @NonNull
  public final SVGAImageView svgaImage;

  protected SvgaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
  }
}
