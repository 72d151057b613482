/*
 * Base binding for a panel of seven gift cells, each held as its own WheelGoldGiftBinding. It also
 * holds a LinearLayout container, four Guideline views named top, bottom, start and end, and the
 * WheelConfig that the implementing class binds through setConfig.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.WheelConfig;

public abstract class WheelGoldGiftsBinding extends ViewDataBinding {
  /**
   * gift1 to gift7 are child bindings of the same cell type. Each exposes its own svgaView and
   * takes its gift through its own setGift.
   */
  @NonNull
  public final WheelGoldGiftBinding gift1;

  @NonNull
  public final WheelGoldGiftBinding gift2;

  @NonNull
  public final WheelGoldGiftBinding gift3;

  @NonNull
  public final WheelGoldGiftBinding gift4;

  @NonNull
  public final WheelGoldGiftBinding gift5;

  @NonNull
  public final WheelGoldGiftBinding gift6;

  @NonNull
  public final WheelGoldGiftBinding gift7;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @Bindable
  protected WheelConfig mConfig;

  /**
   * Takes every view and child binding from the implementing class and stores each one unchanged,
   * with no null checks here.
   */
  protected WheelGoldGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelGoldGiftBinding gift1, WheelGoldGiftBinding gift2, WheelGoldGiftBinding gift3,
      WheelGoldGiftBinding gift4, WheelGoldGiftBinding gift5, WheelGoldGiftBinding gift6,
      WheelGoldGiftBinding gift7, LinearLayout container, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.gift4 = gift4;
    this.gift5 = gift5;
    this.gift6 = gift6;
    this.gift7 = gift7;
    this.container = container;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setConfig(@Nullable WheelConfig config);
}
