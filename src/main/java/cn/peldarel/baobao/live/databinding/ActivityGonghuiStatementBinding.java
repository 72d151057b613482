/*
 * Declares a data-binding holder for a layout with a root LinearLayout, a title bar, a content
 * text and an apply text. It has no bindable variables, so it only gives typed access to these
 * views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class ActivityGonghuiStatementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView content;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityGonghuiStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView apply, TextView content,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.apply = apply;
    this.content = content;
    this.titleBar = titleBar;
  }
}
