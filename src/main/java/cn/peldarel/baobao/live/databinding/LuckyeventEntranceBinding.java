/*
 * Declares the lucky event entrance binding: twelve public view references handed in by the
 * subclass constructor and two bindable inputs, a WheelLuckyEvent and a selected index. Subclasses
 * implement the two setters that feed those inputs into the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LuckyeventEntranceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout container;

  public final TextView eventName;

  public final BBImageView eventIcon;

  public final TextView eventTime;

  public final TextView hasEventNum;

  public final TextView eventTimes;

  public final ConstraintLayout eventTotalNumLayout;

  public final TextView eventTimesQuesType;

  public final BBImageView eventBg;

  public final ImageView ivArrow;

  public final ConstraintLayout eventTotalLayout;

  @Bindable
  protected WheelLuckyEvent mWheelEvent;

  /**
   * A boxed Integer, so the selected index can be null; how null is handled is up to the subclass
   * setter.
   */
  @Bindable
  protected Integer mSelectedIndex;

  /**
   * Views must be passed in this exact order, which a subclass's casts from its bindings array
   * have to match; the local field count tells the base class how many observable fields it
   * tracks.
   */
  protected LuckyeventEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout container, TextView eventName,
      BBImageView eventIcon, TextView eventTime, TextView hasEventNum, TextView eventTimes,
      ConstraintLayout eventTotalNumLayout, TextView eventTimesQuesType, BBImageView eventBg,
      ImageView ivArrow, ConstraintLayout eventTotalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.eventName = eventName;
    this.eventIcon = eventIcon;
    this.eventTime = eventTime;
    this.hasEventNum = hasEventNum;
    this.eventTimes = eventTimes;
    this.eventTotalNumLayout = eventTotalNumLayout;
    this.eventTimesQuesType = eventTimesQuesType;
    this.eventBg = eventBg;
    this.ivArrow = ivArrow;
    this.eventTotalLayout = eventTotalLayout;
  }

  /**
   * Each subclass decides which views the event fills.
   */
  public abstract void setWheelEvent(WheelLuckyEvent wheelEvent);

  public abstract void setSelectedIndex(Integer selectedIndex);
}
