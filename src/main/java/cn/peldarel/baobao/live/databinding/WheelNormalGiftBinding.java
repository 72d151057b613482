/*
 * Declares a single gift cell binding whose only variable is the WheelGift it shows; subclasses
 * implement setGift to store the gift and schedule a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.WheelGift;

public abstract class WheelNormalGiftBinding extends ViewDataBinding {
  @Bindable
  protected WheelGift gift;

  protected WheelNormalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGift(WheelGift Gift);
}
