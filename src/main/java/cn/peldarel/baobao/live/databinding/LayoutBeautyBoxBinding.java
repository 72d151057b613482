/*
 * Abstract binding for a small box layout that exposes its image and text views as final fields,
 * set once by the subclass constructor from mapped slots 1 and 2. It declares no variables to
 * bind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBeautyBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView beautyBoxImg;
  @NonNull
  public final AppCompatTextView beautyBoxText;

  protected LayoutBeautyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView beautyBoxImg, AppCompatTextView beautyBoxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyBoxImg = beautyBoxImg;
    this.beautyBoxText = beautyBoxText;
  }
}
