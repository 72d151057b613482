/*
 * Abstract data-binding base for the description screen. It keeps the content text view and the
 * title bar as fields for direct access; a subclass supplies the views after mapping the layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class DescriptionActivityBinding extends ViewDataBinding {
  public final TextView content;

  public final TitleBar titlebar;

  protected DescriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView remindDivid, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titlebar = titlebar;
  }
}
