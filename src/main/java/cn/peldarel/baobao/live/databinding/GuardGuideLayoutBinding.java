/*
 * Abstract binding for the guard purchase guide. It exposes the guide's views, including three
 * included option bindings for month, season and year. It also holds the guard info, the room
 * message data and the time option that the subclass's setters fill. Setters are declared but no
 * getters, so values reach the layout only through the subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.adk.data.TimeOption;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Guard purchase guide: the month, season and year options and the buy button.
 */
public abstract class GuardGuideLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnDismiss;
  @NonNull
  public final TextView continueText;
  @NonNull
  public final BBImageView guardFirstImage;
  @NonNull
  public final BBImageView guardSecondImage;
  @NonNull
  public final ImageButton guardGuide;
  /**
   * Child binding for the month option; its views are reached through it, not through this class.
   */
  @NonNull
  public final GuardItemLayoutBinding includeMonth;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView guardRight;
  @NonNull
  public final GuardItemLayoutBinding includeSeason;
  @NonNull
  public final EmojiTextView leftMoneyText;
  @NonNull
  public final GuardItemLayoutBinding includeYear;
  @NonNull
  public final ConstraintLayout titleText;
  @NonNull
  public final BBImageView userImage;
  @NonNull
  public final LinearLayout lineOne;
  @NonNull
  public final FrameLayout topUserLayout;

  /**
   * Bindable fields filled by the abstract setters below; each is null until its setter runs.
   */
  @Bindable
  protected GuardInfo mGuardInfo;

  @Bindable
  protected LiveGetMsgData mLiveGetMsgData;

  @Bindable
  protected TimeOption mTimeOption;

  protected GuardGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDismiss,
      TextView continueText,
      BBImageView guardFirstImage,
      BBImageView guardSecondImage,
      ImageButton guardGuide,
      GuardItemLayoutBinding includeMonth,
      TextView infoText,
      TextView guardRight,
      GuardItemLayoutBinding includeSeason,
      EmojiTextView leftMoneyText,
      GuardItemLayoutBinding includeYear,
      ConstraintLayout titleText,
      BBImageView userImage,
      LinearLayout lineOne,
      FrameLayout topUserLayout) {
    // Stores each view as passed. Subclasses must pass them in this exact parameter order: several
    // neighbouring parameters share a type, such as the two BBImageViews and the three
    // GuardItemLayoutBindings, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.continueText = continueText;
    this.guardFirstImage = guardFirstImage;
    this.guardSecondImage = guardSecondImage;
    this.guardGuide = guardGuide;
    this.includeMonth = includeMonth;
    this.infoText = infoText;
    this.guardRight = guardRight;
    this.includeSeason = includeSeason;
    this.leftMoneyText = leftMoneyText;
    this.includeYear = includeYear;
    this.titleText = titleText;
    this.userImage = userImage;
    this.lineOne = lineOne;
    this.topUserLayout = topUserLayout;
  }

  /**
   * Left to the subclass; the base class holds no logic for these setters.
   */
  public abstract void setGuardInfo(@Nullable GuardInfo guardInfo);

  public abstract void setLiveGetMsgData(@Nullable LiveGetMsgData liveGetMsgData);

  public abstract void setTimeOption(@Nullable TimeOption timeOption);
}
