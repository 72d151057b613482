/*
 * Base type for the magic card rule dialog. It holds the back image, the title text and a
 * BBWebView handed in by MagiccardRuleDialogBindingImpl, and it has no bindable variables, so
 * nothing here changes after construction.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.webview.BBWebView;

public abstract class MagiccardRuleDialogBinding extends ViewDataBinding {
  public final android.widget.ImageView back;

  public final android.widget.TextView title;

  public final BBWebView webview;

  protected MagiccardRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, android.widget.TextView title, BBWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webview = webview;
  }
}
