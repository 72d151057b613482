/*
 * Holds the gift image view of one gift wall row and the GiftWallItem it shows. Subclasses
 * implement setGiftWallItem, and getGiftWallItem returns the stored item, null until one is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.GiftWallItem;

/**
 * Binding base for one gift row of the gift wall (gift_dc_item); the subclass binds the item.
 */
public abstract class GiftDcItemBinding extends ViewDataBinding {
  @NonNull
  public final WhisperImageView giftImage;
  @Bindable
  protected GiftWallItem mGiftWallItem;

  /**
   * giftImage is the only view passed in. The item starts null.
   */
  protected GiftDcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhisperImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }

  public abstract void setGiftWallItem(@Nullable GiftWallItem giftWallItem);

  @Nullable
  public GiftWallItem getGiftWallItem() {
    return mGiftWallItem;
  }
}
