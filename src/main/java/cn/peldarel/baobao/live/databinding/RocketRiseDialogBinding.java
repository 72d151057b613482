/*
 * Exposes four views of rocket_rise_dialog: the card count and timer texts and the confirm and
 * give-up views. It also holds three bindable variables: the current reward, the next reward and
 * the rocket info. The subclass implements the three setters, and each getter returns what was
 * last set, or null before that. Instances come from the inflate overloads or from bind, and the
 * view fields are fixed at construction.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rocket_rise_dialog that its users reach.
 */
public abstract class RocketRiseDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardNum;

  @NonNull
  public final android.view.View confirm;

  @NonNull
  public final android.view.View giveUp;

  @NonNull
  public final android.widget.TextView timerText;

  /**
   * Set through setCurrentReward or through setVariable with its id; null until then.
   */
  @Bindable
  protected cn.peldarel.adk.data.RewardItem mCurrentReward;

  /**
   * Set through setNextReward or through setVariable with its id; null until then.
   */
  @Bindable
  protected cn.peldarel.adk.data.RewardItem mNextReward;

  /**
   * Set through setRocketInfo or through setVariable with its id; null until then.
   */
  @Bindable
  protected cn.peldarel.adk.data.RocketInfo mRocketInfo;

  /**
   * Receives the views in the order the subclass reads them from slots 1 to 4.
   */
  protected RocketRiseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardNum,
      android.view.View confirm,
      android.view.View giveUp,
      android.widget.TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNum = cardNum;
    this.confirm = confirm;
    this.giveUp = giveUp;
    this.timerText = timerText;
  }

  @NonNull
  public static RocketRiseDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_rise_dialog, null, false);
  }

  @NonNull
  public static RocketRiseDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_rise_dialog, root, attachToRoot);
  }

  public static RocketRiseDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setCurrentReward(@Nullable cn.peldarel.adk.data.RewardItem currentReward);

  @Nullable
  public cn.peldarel.adk.data.RewardItem getCurrentReward() {
    return mCurrentReward;
  }

  public abstract void setNextReward(@Nullable cn.peldarel.adk.data.RewardItem nextReward);

  @Nullable
  public cn.peldarel.adk.data.RewardItem getNextReward() {
    return mNextReward;
  }

  public abstract void setRocketInfo(@Nullable cn.peldarel.adk.data.RocketInfo rocketInfo);

  @Nullable
  public cn.peldarel.adk.data.RocketInfo getRocketInfo() {
    return mRocketInfo;
  }
}
