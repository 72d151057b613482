/*
 * Declares the base of the meet result card binding. Its constructor stores the seven views it is
 * given, and it declares three abstract setters for the draw, the other draw and the meet item,
 * which the implementing class must supply.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetDraw;
import cn.peldarel.adk.data.MeetItem;

/**
 * Base type for the meet result card, under the names its Impl uses: the root, the two faces
 * (mResultBgOneAlt shows draw, mResultBgTwoAlt shows otherDraw) with their result texts and
 * backgrounds, and the three bindable values.
 */
public abstract class MeetBigResultCardBinding extends ViewDataBinding {
  public final TextView mResultTextOne;

  public final LinearLayout mResultBgOne;

  public final LinearLayout mResultBgTwo;

  /**
   * The root FrameLayout is public here, under the name mboundView0.
   */
  public final FrameLayout mboundView0;

  public final ConstraintLayout mResultBgOneAlt;

  public final ConstraintLayout mResultBgTwoAlt;

  public final TextView mResultTextTwo;

  /**
   * The three bindable values are null until their setters run, and each setter is marked as
   * accepting null.
   */
  @Bindable
  protected MeetDraw mDraw;

  @Bindable
  protected MeetItem mMeetItem;

  @Bindable
  protected MeetDraw mOtherDraw;

  protected MeetBigResultCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mResultTextOne, LinearLayout mResultBgOne, LinearLayout mResultBgTwo,
      FrameLayout mboundView0, ConstraintLayout mResultBgOneAlt, ConstraintLayout mResultBgTwoAlt,
      TextView mResultTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mResultTextOne = mResultTextOne;
    this.mResultBgOne = mResultBgOne;
    this.mResultBgTwo = mResultBgTwo;
    this.mboundView0 = mboundView0;
    this.mResultBgOneAlt = mResultBgOneAlt;
    this.mResultBgTwoAlt = mResultBgTwoAlt;
    this.mResultTextTwo = mResultTextTwo;
  }

  /**
   * Abstract, so storing the value and scheduling the bind are left to the implementing class.
   */
  public abstract void setDraw(@Nullable MeetDraw Draw);

  public abstract void setMeetItem(@Nullable MeetItem MeetItem);

  public abstract void setOtherDraw(@Nullable MeetDraw OtherDraw);
}
