/*
 * Declares the public binding of a nine-cell gift grid. The included cell bindings are exposed as
 * final fields, and the config is held for a subclass to bind into them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.WheelConfig;

public abstract class WheelLuckyGiftsBinding extends ViewDataBinding {
  public final WheelNormalGiftBinding gift1;

  public final WheelNormalGiftBinding gift2;

  public final WheelNormalGiftBinding gift3;

  public final WheelNormalGiftBinding gift4;

  /**
   * gift6 is declared, taken as a parameter and assigned before gift5. Callers passing arguments
   * by position must follow this order rather than numeric order.
   */
  public final WheelNormalGiftBinding gift6;

  public final WheelNormalGiftBinding gift5;

  public final WheelNormalGiftBinding gift7;

  public final WheelNormalGiftBinding gift8;

  public final WheelNormalGiftBinding gift9;

  @Bindable
  protected WheelConfig mConfig;

  protected WheelLuckyGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelNormalGiftBinding gift1, WheelNormalGiftBinding gift2, WheelNormalGiftBinding gift3,
      WheelNormalGiftBinding gift4, WheelNormalGiftBinding gift6, WheelNormalGiftBinding gift5,
      WheelNormalGiftBinding gift7, WheelNormalGiftBinding gift8, WheelNormalGiftBinding gift9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.gift4 = gift4;
    this.gift6 = gift6;
    this.gift5 = gift5;
    this.gift7 = gift7;
    this.gift8 = gift8;
    this.gift9 = gift9;
  }

  /**
   * An implementation stores the config and schedules a rebind that pushes the list elements into
   * the cells.
   */
  public abstract void setConfig(WheelConfig Config);
}
