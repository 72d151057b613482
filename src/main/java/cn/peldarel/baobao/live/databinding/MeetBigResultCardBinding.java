package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetDraw;
import cn.peldarel.adk.data.MeetItem;

/**
 * Base type for the meet result card. It holds seven views with ids and three bindable values, and
 * the Impl supplies the setters.
 */
public abstract class MeetBigResultCardBinding extends ViewDataBinding {
  public final TextView bigDesc;

  public final LinearLayout bigDrawsFlow;

  public final LinearLayout drawFlow;

  public final FrameLayout framePortrait;

  public final ConstraintLayout layoutSmallCard;

  public final ConstraintLayout normalCard;

  public final TextView smallDesc;

  /**
   * mBigDraw and mSmallDraw share the MeetDraw type, so passing a draw to the wrong setter still
   * compiles.
   */
  @Bindable
  protected MeetDraw mBigDraw;

  @Bindable
  protected MeetItem mMeetItem;

  @Bindable
  protected MeetDraw mSmallDraw;

  protected MeetBigResultCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigDesc, LinearLayout bigDrawsFlow, LinearLayout drawFlow,
      FrameLayout framePortrait, ConstraintLayout layoutSmallCard, ConstraintLayout normalCard,
      TextView smallDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigDesc = bigDesc;
    this.bigDrawsFlow = bigDrawsFlow;
    this.drawFlow = drawFlow;
    this.framePortrait = framePortrait;
    this.layoutSmallCard = layoutSmallCard;
    this.normalCard = normalCard;
    this.smallDesc = smallDesc;
  }

  /**
   * Each setter is abstract, so the Impl decides how a new value marks its flags and schedules a
   * rebind.
   */
  public abstract void setBigDraw(MeetDraw BigDraw);

  public abstract void setMeetItem(MeetItem MeetItem);

  public abstract void setSmallDraw(MeetDraw SmallDraw);
}
