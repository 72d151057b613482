/*
 * Declares the bindable HitGift field mV and the constructor for the ItemDrawedGift binding;
 * ItemDrawedGiftBindingImpl reads mV and pushes it into the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HitGift;

public abstract class ItemDrawedGiftBinding extends ViewDataBinding {
  @Bindable
  protected HitGift mV;

  protected ItemDrawedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
