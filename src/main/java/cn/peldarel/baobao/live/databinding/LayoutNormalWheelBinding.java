/*
 * Holds the view handles and bindable state for a wheel panel. Final fields keep the three
 * draw-button include bindings, the text, image and progress views, the guidelines, and the
 * included entrance and violent-gift bindings, all passed in once by a subclass constructor. Five
 * protected fields hold the bound variables. The subclass implements the abstract setters to store
 * these values and schedule a rebind, while the getters return whatever was last stored.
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
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.data.WheelConfig;
import cn.peldarel.baobao.live.data.WheelInfo;

public abstract class LayoutNormalWheelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDrawBtnBinding drawBtnFirst;

  @NonNull
  public final LayoutDrawBtnBinding drawBtnSecond;

  @NonNull
  public final LayoutDrawBtnBinding drawBtnThird;

  @NonNull
  public final TextView btnTitleText;

  @NonNull
  public final TextView secondBtnText;

  @NonNull
  public final TextView thirdBtnText;

  @NonNull
  public final ConstraintLayout wheelContainer;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final LuckyeventEntranceLayoutBinding luckyEventEntrance;

  @NonNull
  public final ImageView outter;

  @NonNull
  public final TextView panelTipsText;

  @NonNull
  public final ConstraintLayout sideContainer;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView thirdBtnText1;

  @NonNull
  public final ImageButton start;

  @NonNull
  public final ImageView startLight;

  @NonNull
  public final ImageView startRound;

  @NonNull
  public final TextView thirdBtnText2;

  @NonNull
  public final LayoutViolentGiftLayoutBinding violentGiftLayout;

  @NonNull
  public final Guideline xLine1;

  @NonNull
  public final Guideline xLine2;

  @NonNull
  public final Guideline yLine1;

  @NonNull
  public final Guideline yLine2;

  /**
   * Each bindable field starts null and holds whatever the last setter call stored.
   */
  @Bindable
  protected WheelInfo mWheelInfo;

  @Bindable
  protected WheelConfig mWheelConfig;

  @Bindable
  protected DrawBtn mDrawBtn;

  @Bindable
  protected WheelLuckyEvent mLuckyEvent;

  /**
   * Room data has no abstract setter or getter here; only the subclass's setRoomData writes it.
   */
  @Bindable
  protected RoomData mRoomData;

  /**
   * _localFieldCount sizes the table of observed local fields kept by ViewDataBinding; the
   * subclass passes 5, one per case in its onFieldChange.
   */
  protected LayoutNormalWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDrawBtnBinding drawBtnFirst, LayoutDrawBtnBinding drawBtnSecond,
      LayoutDrawBtnBinding drawBtnThird, TextView btnTitleText, TextView secondBtnText,
      TextView thirdBtnText, ConstraintLayout wheelContainer, ImageView lamp,
      ProgressBar leftProgress, LuckyeventEntranceLayoutBinding luckyEventEntrance,
      ImageView outter, TextView panelTipsText, ConstraintLayout sideContainer, TextView textView9,
      ProgressBar rightProgress, ImageView secondBg, TextView thirdBtnText1, ImageButton start,
      ImageView startLight, ImageView startRound, TextView thirdBtnText2,
      LayoutViolentGiftLayoutBinding violentGiftLayout, Guideline xLine1, Guideline xLine2,
      Guideline yLine1, Guideline yLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBtnFirst = drawBtnFirst;
    this.drawBtnSecond = drawBtnSecond;
    this.drawBtnThird = drawBtnThird;
    this.btnTitleText = btnTitleText;
    this.secondBtnText = secondBtnText;
    this.thirdBtnText = thirdBtnText;
    this.wheelContainer = wheelContainer;
    this.lamp = lamp;
    this.leftProgress = leftProgress;
    this.luckyEventEntrance = luckyEventEntrance;
    this.outter = outter;
    this.panelTipsText = panelTipsText;
    this.sideContainer = sideContainer;
    this.textView9 = textView9;
    this.rightProgress = rightProgress;
    this.secondBg = secondBg;
    this.thirdBtnText1 = thirdBtnText1;
    this.start = start;
    this.startLight = startLight;
    this.startRound = startRound;
    this.thirdBtnText2 = thirdBtnText2;
    this.violentGiftLayout = violentGiftLayout;
    this.xLine1 = xLine1;
    this.xLine2 = xLine2;
    this.yLine1 = yLine1;
    this.yLine2 = yLine2;
  }

  /**
   * The subclass implements each setter by storing the value, setting that variable's dirty bit
   * and requesting a rebind.
   */
  public abstract void setWheelInfo(@Nullable WheelInfo WheelInfo);

  @Nullable
  public WheelConfig getWheelConfig() {
    return mWheelConfig;
  }

  public abstract void setWheelConfig(@Nullable WheelConfig WheelConfig);

  public abstract void setDrawBtn(@Nullable DrawBtn DrawBtn);

  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent LuckyEvent);

  public WheelLuckyEvent getLuckyEvent() {
    return mLuckyEvent;
  }

  public DrawBtn getDrawBtn() {
    return mDrawBtn;
  }

  public WheelInfo getWheelInfo() {
    return mWheelInfo;
  }
}
