/*
 * Holds the icon view of a doodle gift cell and the @Bindable GiftItemData it shows; the subclass
 * stores the item and renders it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class DoodleGiftItemBinding extends ViewDataBinding {
  public final BBImageView icon;

  @Bindable
  protected GiftItemData mGiftItem;

  protected DoodleGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
