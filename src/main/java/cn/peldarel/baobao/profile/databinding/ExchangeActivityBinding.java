/*
 * Declares the views of an exchange screen: a title bar, the item name, content, list-type and tip
 * texts, and a CommonRecyclerView. It has no bindable variables.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ExchangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView listType;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views a subclass has already found; the local field count is passed on to
   * ViewDataBinding.
   */
  protected ExchangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView itemName, CommonRecyclerView list, TextView listType,
      TextView textTip, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemName = itemName;
    this.list = list;
    this.listType = listType;
    this.textTip = textTip;
    this.titleBar = titleBar;
  }
}
