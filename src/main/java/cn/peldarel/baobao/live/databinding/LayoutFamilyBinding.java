/*
 * Holds the name and content TextViews and the bindable LiveMsgData for a family message row. A
 * subclass fills these views from the message.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class LayoutFamilyBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView nameView;
  // variables
  @Bindable
  protected LiveMsgData mMsg;

  /**
   * Both views are passed in by the subclass, which takes them from its mapped binding array.
   */
  protected LayoutFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView contentView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.contentView = contentView;
    this.nameView = nameView;
  }
}
