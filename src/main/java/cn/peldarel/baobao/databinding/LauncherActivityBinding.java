/*
 * Exposes the launcher screen's single image view to the code that inflates it; no variables are
 * bound.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class LauncherActivityBinding extends ViewDataBinding {

  @NonNull
  public final BBImageView imageView;

  protected LauncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
