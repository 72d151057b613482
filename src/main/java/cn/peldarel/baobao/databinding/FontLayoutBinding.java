/*
 * Holds typed references to a font screen's title bar, divider image, font list and a text view
 * named weibo. It binds no variables, so a subclass only has to supply these four views.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.widget.listView.BdListView;

public abstract class FontLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BdListView fontList;
  @NonNull
  public final ImageView remindDivid;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView weibo;

  /**
   * The parameters come in the order list, divider, title bar, text, and the subclass casts its
   * slots in that same order.
   */
  protected FontLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      BdListView fontList, ImageView remindDivid, TitleBar titleBar,
      TextView weibo) {
    super(bindingComponent, root, localFieldCount);
    this.fontList = fontList;
    this.remindDivid = remindDivid;
    this.titleBar = titleBar;
    this.weibo = weibo;
  }
}
