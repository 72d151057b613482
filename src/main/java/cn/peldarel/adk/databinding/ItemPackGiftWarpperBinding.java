/*
 * Base binding for a gift item layout with no view handles, only the bindable HitGift that the
 * subclass setter stores and rebinds from.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HitGift;

public abstract class ItemPackGiftWarpperBinding extends ViewDataBinding {
  @Bindable
  protected HitGift mGift;

  protected ItemPackGiftWarpperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
