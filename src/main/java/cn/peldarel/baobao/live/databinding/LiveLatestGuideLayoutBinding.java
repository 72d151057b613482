/*
 * Exposes a layout's two text views as fields; no bindable variables are declared, so callers work
 * with the views directly.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveLatestGuideLayoutBinding extends ViewDataBinding {
  public final TextView text;

  public final TextView tip;

  protected LiveLatestGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.tip = tip;
  }
}
