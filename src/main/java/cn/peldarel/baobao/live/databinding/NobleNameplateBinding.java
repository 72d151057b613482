/*
 * Keeps a single image view from a nameplate layout, assigned once by the subclass constructor; no
 * bound variables are declared.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NobleNameplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected NobleNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
