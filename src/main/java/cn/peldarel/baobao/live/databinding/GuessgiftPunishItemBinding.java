/*
 * Exposes the single punishText view of a punishment row and holds the GuessGiftPunish shown in
 * it. setPunish, implemented by the subclass, stores the value and schedules the rebind. inflate
 * and bind go through DataBindingUtil with guessgift_punish_item.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.GuessGiftPunish;

/**
 * One punishment of the guess-gift panel, shown as its text.
 */
public abstract class GuessgiftPunishItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView punishText;

  /**
   * Null until setPunish runs; getPunish returns the last value set.
   */
  @Bindable
  protected GuessGiftPunish mPunish;

  protected GuessgiftPunishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView punishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punishText = punishText;
  }

  public abstract void setPunish(@Nullable GuessGiftPunish punish);

  @Nullable
  public GuessGiftPunish getPunish() {
    return mPunish;
  }

  @NonNull
  public static GuessgiftPunishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.guessgift_punish_item, root, attachToRoot);
  }

  @NonNull
  public static GuessgiftPunishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached; the caller attaches the root view.
    return DataBindingUtil.inflate(inflater, R.layout.guessgift_punish_item, null, false);
  }

  /**
   * Wraps a view already inflated from guessgift_punish_item.
   */
  public static GuessgiftPunishItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
