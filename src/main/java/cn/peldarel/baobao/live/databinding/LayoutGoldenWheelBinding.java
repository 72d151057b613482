/*
 * Declares the bound views of a wheel panel layout and its four bindable variables: WheelConfig,
 * DrawBtn, WheelInfo and WheelLuckyEvent. Its fields include two included-layout bindings
 * (entrance and violent gift) and four guidelines. A subclass resolves every view, passes them all
 * to the constructor and implements the abstract setters. The getters here just return the fields
 * those setters fill, so they return null until a setter has run.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DrawBtn;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.data.WheelConfig;
import cn.peldarel.baobao.live.data.WheelInfo;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LayoutGoldenWheelBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; the subclass shows or hides its root from the lucky event
   * status and hands it the event.
   */
  @NonNull
  public final GoldeventEntranceLayoutBinding goldeventEntrance;

  @NonNull
  public final ConstraintLayout wheelContainer;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ImageView outterView;

  @NonNull
  public final TextView panelTipsView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final ImageView secondBgView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageButton startButton;

  @NonNull
  public final ImageView startLightView;

  @NonNull
  public final ImageView startRoundView;

  @NonNull
  public final TextView violenceValueView;

  /**
   * Binding of the second included layout; the subclass invalidates it, passes on the lifecycle
   * owner and runs its bindings with its own.
   */
  @NonNull
  public final LayoutViolentGiftLayoutBinding violentGiftBinding;

  @NonNull
  public final Guideline xLine1;

  @NonNull
  public final Guideline xLine2;

  @NonNull
  public final Guideline yLine1;

  @NonNull
  public final Guideline yLine2;

  /**
   * Read by the subclass for the panel tips text and also handed down to the gold gifts include it
   * keeps privately.
   */
  @Bindable
  protected WheelConfig wheelConfig;

  @Bindable
  protected DrawBtn drawBtn;

  public DrawBtn getDrawBtn() {
      return drawBtn;
  }

  @Bindable
  protected WheelInfo wheelInfo;

  public WheelInfo getWheelInfo() {
      return wheelInfo;
  }

  /**
   * Reached through getWheelLuckyEvent and setWheelLuckyEvent, whose names differ from this
   * field's.
   */
  @Bindable
  protected WheelLuckyEvent luckyEvent;

  /**
   * Only stores references that the subclass has already resolved and cast; _localFieldCount goes
   * to the base class, and the subclass passes 2, one for each included binding it tracks in
   * onFieldChange.
   */
  protected LayoutGoldenWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldeventEntranceLayoutBinding goldeventEntrance, ConstraintLayout wheelContainer,
      ImageView lamp, ProgressBar leftProgress, ImageView outterView, TextView panelTipsView,
      CommonRecyclerView recyclerView, TextView descView, ProgressBar rightProgress,
      ImageView secondBgView, TextView secondTextView, ImageButton startButton,
      ImageView startLightView, ImageView startRoundView, TextView violenceValueView,
      LayoutViolentGiftLayoutBinding violentGiftBinding, Guideline xLine1, Guideline xLine2,
      Guideline yLine1, Guideline yLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldeventEntrance = goldeventEntrance;
    this.wheelContainer = wheelContainer;
    this.lamp = lamp;
    this.leftProgress = leftProgress;
    this.outterView = outterView;
    this.panelTipsView = panelTipsView;
    this.recyclerView = recyclerView;
    this.descView = descView;
    this.rightProgress = rightProgress;
    this.secondBgView = secondBgView;
    this.secondTextView = secondTextView;
    this.startButton = startButton;
    this.startLightView = startLightView;
    this.startRoundView = startRoundView;
    this.violenceValueView = violenceValueView;
    this.violentGiftBinding = violentGiftBinding;
    this.xLine1 = xLine1;
    this.xLine2 = xLine2;
    this.yLine1 = yLine1;
    this.yLine2 = yLine2;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty bit and schedules a rebind;
   * null is accepted and clears or hides the views bound to that variable.
   */
  public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

  @Nullable
  public WheelConfig getWheelConfig() {
    return wheelConfig;
  }

  public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);

  public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);

  public abstract void setWheelLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);

  public WheelLuckyEvent getWheelLuckyEvent() {
    return luckyEvent;
  }
}
