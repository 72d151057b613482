/*
 * Exposes five views of rocket_short_of_card_dialog: the close and rise buttons, the button's main
 * and sub texts, and the description text. It also holds one bindable GiftItemData. Instances come
 * from the inflate overloads or from bind. The view fields are fixed at construction, and
 * getGiftItem returns the last value set or null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rocket_short_of_card_dialog that its users reach.
 */
public abstract class RocketShortOfCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnRise;

  @NonNull
  public final android.widget.TextView btnSubText;

  @NonNull
  public final android.widget.TextView btnText;

  @NonNull
  public final android.widget.TextView descText;

  /**
   * Set through setGiftItem or through setVariable with BR.giftItem; no view in the layout reads
   * it.
   */
  @Bindable
  protected cn.peldarel.adk.data.GiftItemData mGiftItem;

  /**
   * Receives the views from the subclass in slot order 1 to 5.
   */
  protected RocketShortOfCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnRise,
      android.widget.TextView btnSubText,
      android.widget.TextView btnText,
      android.widget.TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRise = btnRise;
    this.btnSubText = btnSubText;
    this.btnText = btnText;
    this.descText = descText;
  }

  @NonNull
  public static RocketShortOfCardDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_short_of_card_dialog, null, false);
  }

  @NonNull
  public static RocketShortOfCardDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_short_of_card_dialog, root, attachToRoot);
  }

  public static RocketShortOfCardDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setGiftItem(@Nullable cn.peldarel.adk.data.GiftItemData giftItem);

  @Nullable
  public cn.peldarel.adk.data.GiftItemData getGiftItem() {
    return mGiftItem;
  }
}
