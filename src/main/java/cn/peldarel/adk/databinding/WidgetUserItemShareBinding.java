/*
 * Declares typed references to the select icon and portrait view of the shareable user-item
 * layout, together with the bindable User that the implementation class turns into an icon, an
 * image and a name.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WidgetUserItemShareBinding extends ViewDataBinding {
  public final ImageView selectIcon;
  public final BBImageView portraitView;
  @Bindable
  protected User mUser;

  protected WidgetUserItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView selectIcon, BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.portraitView = portraitView;
  }
}
