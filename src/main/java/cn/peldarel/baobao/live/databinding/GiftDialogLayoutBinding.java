package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.databinding.GiftTabHeaderLayoutBinding;
import cn.peldarel.baobao.gift.view.GiftPanelLayout;

/**
 * The room's gift dialog (gift_dialog_layout): the clear area over the panel that closes it, the
 * doodle hint, the included header naming whom the gift goes to, and the gift panel. isVisible
 * shows the doodle hint; giftItem and number are the gift and the tab the panel opens on.
 */
public abstract class GiftDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final GiftPanelLayout panel;

  @NonNull
  public final GiftTabHeaderLayoutBinding tabHeader;

  @NonNull
  public final View transView;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected GiftItemData mGiftItem;

  @Bindable
  protected Integer mNumber;

  protected GiftDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, GiftPanelLayout panel, GiftTabHeaderLayoutBinding tabHeader, View transView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.panel = panel;
    this.tabHeader = tabHeader;
    this.transView = transView;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  public abstract void setGiftItem(@Nullable GiftItemData giftItem);

  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @Nullable
  public GiftItemData getGiftItem() {
    return mGiftItem;
  }

  @Nullable
  public Integer getNumber() {
    return mNumber;
  }
}
