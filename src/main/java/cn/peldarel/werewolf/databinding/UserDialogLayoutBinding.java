/*
 * Abstract binding for the player card. It holds each view of the card as a public final field,
 * assigned once in the constructor. It also holds one @Bindable user profile, which subclasses set
 * through setUserProfile and callers read back through getUserProfile. Views without bound data
 * are filled by callers directly.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;

/**
 * The player card of a werewolf game: portrait, seat, name, outcome and game rows, family and the actions on the player.
 * Fields in the order UserDialogLayoutBindingImpl passes its views.
 */
public abstract class UserDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout charm;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.LinearLayout familyLayout;

  @NonNull
  public final android.widget.TextView familyName;

  @NonNull
  public final android.widget.TextView familySuffix;

  @NonNull
  public final android.widget.TextView follow;

  @NonNull
  public final android.widget.LinearLayout gameLog;

  @NonNull
  public final android.widget.TextView gameInfoLayout;

  @NonNull
  public final android.widget.TextView outcomeLayout;

  @NonNull
  public final android.widget.LinearLayout info;

  @NonNull
  public final android.widget.TextView kickOut;

  /**
   * Typed as the support-library RecyclerView, not the androidx class used by the message-list
   * binding. The two types are not interchangeable, so the view passed in must be this one.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView medalRecylerview;

  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.LinearLayout ownerOp;

  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView portraitImage;

  @NonNull
  public final android.widget.FrameLayout portraitBg;

  @NonNull
  public final android.widget.TextView position;

  @NonNull
  public final android.widget.TextView report;

  @NonNull
  public final android.widget.TextView sendGift;

  @NonNull
  public final android.widget.ImageView seqId;

  @NonNull
  public final android.widget.ImageView sex;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  @NonNull
  public final android.widget.TextView familyLabel;

  @Bindable
  protected UserProfileData mUserProfile;

  /**
   * Takes 23 views. Many share a type, such as the eleven TextViews, so the compiler cannot catch
   * a swapped pair and the wrong view would be bound silently. Example: exchanging familyName and
   * familySuffix still compiles.
   */
  protected UserDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout charm,
      android.widget.ImageView close,
      android.widget.LinearLayout familyLayout,
      android.widget.TextView familyName,
      android.widget.TextView familySuffix,
      android.widget.TextView follow,
      android.widget.LinearLayout gameLog,
      android.widget.TextView gameInfoLayout,
      android.widget.TextView outcomeLayout,
      android.widget.LinearLayout info,
      android.widget.TextView kickOut,
      android.support.v7.widget.RecyclerView medalRecylerview,
      android.widget.TextView nickname,
      android.widget.LinearLayout ownerOp,
      cn.peldarel.devlib.widget.BBImageView portraitImage,
      android.widget.FrameLayout portraitBg,
      android.widget.TextView position,
      android.widget.TextView report,
      android.widget.TextView sendGift,
      android.widget.ImageView seqId,
      android.widget.ImageView sex,
      android.widget.LinearLayout actionLayout,
      android.widget.TextView familyLabel) {
    // The base class sizes its listener slots from _localFieldCount, so this call comes before any
    // field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.charm = charm;
    this.close = close;
    this.familyLayout = familyLayout;
    this.familyName = familyName;
    this.familySuffix = familySuffix;
    this.follow = follow;
    this.gameLog = gameLog;
    this.gameInfoLayout = gameInfoLayout;
    this.outcomeLayout = outcomeLayout;
    this.info = info;
    this.kickOut = kickOut;
    this.medalRecylerview = medalRecylerview;
    this.nickname = nickname;
    this.ownerOp = ownerOp;
    this.portraitImage = portraitImage;
    this.portraitBg = portraitBg;
    this.position = position;
    this.report = report;
    this.sendGift = sendGift;
    this.seqId = seqId;
    this.sex = sex;
    this.actionLayout = actionLayout;
    this.familyLabel = familyLabel;
  }

  /**
   * Abstract, so the subclass decides how storing a profile leads to the views being refreshed.
   */
  public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  /**
   * Returns mUserProfile as stored, with no copy and no default. It is null before the first set.
   */
  @Nullable
  public UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
