/*
 * Gives the meet dialog's code typed access to its views and included sub-layouts, and takes two
 * bindable inputs: a meet info object and a meet type. The subclass passes the views to the
 * constructor in parameter order and implements the two abstract setters. The yellow, purple and
 * blue items and the more row are bindings of their own. Their inner views and variables are
 * therefore reached through those objects rather than through fields of this class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.MeetInfo;
import cn.peldarel.baobao.live.meet.MeetBigResultCard;
import cn.peldarel.baobao.live.meet.MeetBroadcastView;
import cn.peldarel.baobao.live.meet.MeetSmallResultCard;

/**
 * The meet dialog: the item cards, the result cards and the donate button.
 */
public abstract class MeetInfoDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;
  @NonNull
  public final MeetBroadcastView broadcast;
  @NonNull
  public final Button btnDonate;
  @NonNull
  public final ImageView btnMore;
  @NonNull
  public final TextView expireTimeText;
  @NonNull
  public final ImageView cardIcon;
  @NonNull
  public final RadioGroup numberGroup;
  /**
   * Nested binding of the included yellow item layout; its own views and variables are reached
   * through this object.
   */
  @NonNull
  public final MeetItemYellowBinding yellowItem;
  /**
   * The two purple items share one binding type, so each included copy gets its own instance.
   */
  @NonNull
  public final MeetItemPurpleBinding purpleItem1;
  @NonNull
  public final MeetItemPurpleBinding purpleItem2;
  /**
   * The blue items work the same way: two instances of one binding type, one for each included
   * copy.
   */
  @NonNull
  public final MeetItemBlueBinding blueItem1;
  @NonNull
  public final MeetItemBlueBinding blueItem2;
  /**
   * itemBig and itemSmall are held as plain Views, so only View methods such as visibility changes
   * work on them without a cast.
   */
  @NonNull
  public final View itemBig;
  @NonNull
  public final View itemSmall;
  @NonNull
  public final MeetMoreViewBinding moreView;
  /**
   * One big and four small result cards are custom views, each held in its own field.
   */
  @NonNull
  public final MeetBigResultCard bigResultCard;
  @NonNull
  public final MeetSmallResultCard smallResultCard1;
  @NonNull
  public final MeetSmallResultCard smallResultCard2;
  @NonNull
  public final MeetSmallResultCard smallResultCard3;
  @NonNull
  public final MeetSmallResultCard smallResultCard4;
  @NonNull
  public final View shadow;
  @NonNull
  public final TextView secondTitle;
  @NonNull
  public final TextView firstTitle;
  @NonNull
  public final View title;

  /**
   * Stored by the subclass's setMeetInfo. No getter is declared here, so outside code can only
   * write it through the setter.
   */
  @Bindable
  protected MeetInfo mMeetInfo;

  /**
   * A boxed Integer, so it can stay null until set. A caller passing a primitive int is autoboxed.
   */
  @Bindable
  protected Integer mMeetType;

  /**
   * The subclass must pass the views in exactly this parameter order. Several parameters share a
   * type, such as the four small result cards, so a changed order would still compile but would
   * bind the wrong views.
   */
  protected MeetInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      MeetBroadcastView broadcast,
      Button btnDonate,
      ImageView btnMore,
      TextView expireTimeText,
      ImageView cardIcon,
      RadioGroup numberGroup,
      MeetItemYellowBinding yellowItem,
      MeetItemPurpleBinding purpleItem1,
      MeetItemPurpleBinding purpleItem2,
      MeetItemBlueBinding blueItem1,
      MeetItemBlueBinding blueItem2,
      View itemBig,
      View itemSmall,
      MeetMoreViewBinding moreView,
      MeetBigResultCard bigResultCard,
      MeetSmallResultCard smallResultCard1,
      MeetSmallResultCard smallResultCard2,
      MeetSmallResultCard smallResultCard3,
      MeetSmallResultCard smallResultCard4,
      View shadow,
      TextView secondTitle,
      TextView firstTitle,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.broadcast = broadcast;
    this.btnDonate = btnDonate;
    this.btnMore = btnMore;
    this.expireTimeText = expireTimeText;
    this.cardIcon = cardIcon;
    this.numberGroup = numberGroup;
    this.yellowItem = yellowItem;
    this.purpleItem1 = purpleItem1;
    this.purpleItem2 = purpleItem2;
    this.blueItem1 = blueItem1;
    this.blueItem2 = blueItem2;
    this.itemBig = itemBig;
    this.itemSmall = itemSmall;
    this.moreView = moreView;
    this.bigResultCard = bigResultCard;
    this.smallResultCard1 = smallResultCard1;
    this.smallResultCard2 = smallResultCard2;
    this.smallResultCard3 = smallResultCard3;
    this.smallResultCard4 = smallResultCard4;
    this.shadow = shadow;
    this.secondTitle = secondTitle;
    this.firstTitle = firstTitle;
    this.title = title;
  }

  public abstract void setMeetInfo(@Nullable MeetInfo meetInfo);

  public abstract void setMeetType(@Nullable Integer meetType);
}
