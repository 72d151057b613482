/*
 * Exposes the gift picture, name text and count text of one gift row and holds the GuessGiftConfig
 * shown in it. The subclass's constructor supplies the views, and its setConfig stores the config
 * and schedules the row's rebind. inflate and bind go through DataBindingUtil, which picks the
 * concrete binding for guessgift_gift_item.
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
import cn.peldarel.baobao.live.data.GuessGiftConfig;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One gift a guess can be started with: the gift picture, its name and how many of it the user
 * holds.
 */
public abstract class GuessgiftGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftImage;
  @NonNull
  public final TextView giftNameText;
  @NonNull
  public final TextView giftNumText;

  /**
   * Null until setConfig is called; getConfig returns the last value set.
   */
  @Bindable
  protected GuessGiftConfig mConfig;

  protected GuessgiftGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftImage,
      TextView giftNameText,
      TextView giftNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.giftNameText = giftNameText;
    this.giftNumText = giftNumText;
  }

  public abstract void setConfig(@Nullable GuessGiftConfig config);

  @Nullable
  public GuessGiftConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static GuessgiftGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.guessgift_gift_item, root, attachToRoot);
  }

  @NonNull
  public static GuessgiftGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached from any parent; the caller attaches the root.
    return DataBindingUtil.inflate(inflater, R.layout.guessgift_gift_item, null, false);
  }

  /**
   * Wraps a view already inflated from guessgift_gift_item.
   */
  public static GuessgiftGiftItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
