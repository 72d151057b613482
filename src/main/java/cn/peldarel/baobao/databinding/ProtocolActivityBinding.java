/*
 * Exposes the protocol screen's title bar, image view and text view so the screen's code can fill
 * them directly; nothing is bound by expression.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class ProtocolActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TitleBar titleBar;

  protected ProtocolActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.titleBar = titleBar;
  }
}
