/*
 * Declares the abstract binding for the travel rule dialog, holding its back button, title text
 * and web view as final fields set once by the constructor; it has no bindable variables and no
 * inflate helper.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.webview.BBWebView;

/**
 * Travel rule dialog.
 */
public abstract class DialogTravelRuleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView title;
  @NonNull
  public final BBWebView webview;

  protected DialogTravelRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView title,
      BBWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webview = webview;
  }
}
