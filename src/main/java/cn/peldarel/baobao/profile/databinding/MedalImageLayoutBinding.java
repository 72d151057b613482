/*
 * Abstract base for a layout that shows one medal image: it holds the image view and the bindable
 * medal data that the implementing class reads when it rebinds.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MedalData;

public abstract class MedalImageLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MedalData medalData;

  // views
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView medalImageView;

  protected MedalImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.BBImageView medalImageView) {
    // The local field count is passed through unchanged to the base binding.
    super(_bindingComponent, _root, _localFieldCount
        );
    this.medalImageView = medalImageView;
  }
}
