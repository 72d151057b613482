/*
 * Holds the broadcast view, the three lists and the submit text of the guess-gift game page, plus
 * two data values: the game info and the chosen config. The subclass's constructor supplies the
 * views once. setInfo and setConfig are left to that subclass, while the getters here just return
 * the fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.baobao.live.data.GuessGiftConfig;
import cn.peldarel.baobao.live.data.GuessGiftInfo;
import cn.peldarel.baobao.live.widget.GuessGiftBroadcastView;

/**
 * Guess-gift game page: the broadcast line, the rows of punishments, gifts and boxes to choose, and the submit button; info is the game state and config the choices made.
 */
public abstract class GuessgiftInfoLayoutBinding extends ViewDataBinding {

  @NonNull
  public final GuessGiftBroadcastView broadcastView;
  @NonNull
  public final RecyclerView pulishRecyclerView;
  @NonNull
  public final RecyclerView giftRecyclerView;
  @NonNull
  public final RecyclerView boxRecyclerView;
  @NonNull
  public final TextView submitButton;

  /**
   * Null until setInfo runs; getInfo returns the last value set.
   */
  @Bindable
  protected GuessGiftInfo mInfo;

  /**
   * Null until setConfig runs; getConfig returns the last value set.
   */
  @Bindable
  protected GuessGiftConfig mConfig;

  protected GuessgiftInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuessGiftBroadcastView broadcastView,
      RecyclerView pulishRecyclerView,
      RecyclerView giftRecyclerView,
      RecyclerView boxRecyclerView,
      TextView submitButton) {
    // The views are kept as final public fields, so callers reach them without looking them up
    // again.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastView = broadcastView;
    this.pulishRecyclerView = pulishRecyclerView;
    this.giftRecyclerView = giftRecyclerView;
    this.boxRecyclerView = boxRecyclerView;
    this.submitButton = submitButton;
  }

  public abstract void setInfo(@Nullable GuessGiftInfo info);

  @Nullable
  public GuessGiftInfo getInfo() {
    return mInfo;
  }

  public abstract void setConfig(@Nullable GuessGiftConfig config);

  @Nullable
  public GuessGiftConfig getConfig() {
    return mConfig;
  }
}
