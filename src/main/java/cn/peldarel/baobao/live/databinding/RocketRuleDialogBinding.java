/*
 * Exposes the back ImageView and the web view of rocket_rule_dialog as public final fields, set
 * once at construction, with no bindable variables. The static inflate overloads and bind are the
 * ways to get an instance, and callers then use the two views directly.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Rule page of the rocket and fate box dialogs: a back button over a web view.
 */
public abstract class RocketRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final cn.peldarel.adk.webview.BBWebView webview;

  /**
   * Receives the views from the subclass in slot order 1 and 2.
   */
  protected RocketRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      cn.peldarel.adk.webview.BBWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webview = webview;
  }

  @NonNull
  public static RocketRuleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_rule_dialog, null, false);
  }

  @NonNull
  public static RocketRuleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_rule_dialog, root, attachToRoot);
  }

  public static RocketRuleDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
