/*
 * Keeps the eight views of a pack gift cell as final fields filled once by the subclass
 * constructor, plus the HitGift being shown. setHitGift, left to the subclass, stores the gift in
 * mHitGift. getHitGift reads that field back, so it returns null until the first call.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HitGift;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One pack gift cell: the gift, its count, the left-corner tag and the expiry text, bound from a
 * HitGift.
 */
public abstract class ItemPackGiftBinding extends ViewDataBinding {

  @NonNull
  public final BBImageView hitGiftImage;
  @NonNull
  public final BBImageView leftCornerBgImage;
  @NonNull
  public final BBImageView leftCornerIconImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final ConstraintLayout giftLayout;
  @NonNull
  public final ImageView comboIcon;
  @NonNull
  public final TextView invalidTimeText;

  @Bindable
  protected HitGift mHitGift;

  /**
   * The view arguments arrive in a fixed order that the subclass must match; the three
   * BBImageViews come in a row, so swapping two would compile but point a field at the wrong view.
   */
  protected ItemPackGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView hitGiftImage,
      BBImageView leftCornerBgImage,
      BBImageView leftCornerIconImage,
      TextView nameText,
      TextView countText,
      ConstraintLayout giftLayout,
      ImageView comboIcon,
      TextView invalidTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hitGiftImage = hitGiftImage;
    this.leftCornerBgImage = leftCornerBgImage;
    this.leftCornerIconImage = leftCornerIconImage;
    this.nameText = nameText;
    this.countText = countText;
    this.giftLayout = giftLayout;
    this.comboIcon = comboIcon;
    this.invalidTimeText = invalidTimeText;
  }

  public abstract void setHitGift(@Nullable HitGift hitGift);

  @Nullable
  public HitGift getHitGift() {
    return mHitGift;
  }
}
