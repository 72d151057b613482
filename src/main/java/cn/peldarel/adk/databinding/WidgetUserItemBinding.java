/*
 * Declares typed references to the attention image button and the portrait view of the user-item
 * layout, plus the bindable User that the implementation class renders into them.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WidgetUserItemBinding extends ViewDataBinding {
  public final ImageButton attention;
  public final BBImageView portraitView;
  @Bindable
  protected User mUser;

  protected WidgetUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageButton attention, BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.portraitView = portraitView;
  }
}
