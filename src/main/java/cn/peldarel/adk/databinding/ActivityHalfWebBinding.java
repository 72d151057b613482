/*
 * Holds typed references to the half-screen web page's TitleBar and WebView; the subclass takes
 * both from the inflated layout and hands them to this constructor.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

/**
 * The half-screen web page: the title bar over the web view.
 */
public abstract class ActivityHalfWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  protected ActivityHalfWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
