/*
 * Holds the views of the wish configuration page as public fields: the back and submit buttons,
 * the title, the three option rows, and the gift name and prefix labels. It also keeps three
 * bindable choices: the gift, its number and the repay mode. Concrete subclasses set these through
 * the abstract setters, and the getters return them as stored, null until set. The constructor
 * only copies its ten view arguments into the fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.WishGiftNum;
import cn.peldarel.adk.data.WishRepay;

/**
 * Wish configuration page: the rows that pick the gift, its number and the repay mode, the submit
 * and back buttons; giftItem, giftNum and wishRepay are the choices made so far.
 */
public abstract class WishConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNamePrefix;

  @NonNull
  public final ConstraintLayout option3Button;

  @NonNull
  public final TextView giftNumPrefix;

  @NonNull
  public final TextView repaymodePrefix;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout option2Button;

  @NonNull
  public final ConstraintLayout option4Button;

  @Bindable
  protected GiftItemData mGiftItem;

  @Bindable
  protected WishGiftNum mGiftNum;

  @Bindable
  protected WishRepay mWishRepay;

  /**
   * The ten views are matched by position. Six of them are TextViews and three are
   * ConstraintLayouts, so a swapped argument of the same type still compiles and lands in the
   * wrong field.
   */
  protected WishConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView giftName, TextView giftNamePrefix, ConstraintLayout option3Button,
      TextView giftNumPrefix, TextView repaymodePrefix, TextView submit, TextView title,
      ConstraintLayout option2Button, ConstraintLayout option4Button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.giftName = giftName;
    this.giftNamePrefix = giftNamePrefix;
    this.option3Button = option3Button;
    this.giftNumPrefix = giftNumPrefix;
    this.repaymodePrefix = repaymodePrefix;
    this.submit = submit;
    this.title = title;
    this.option2Button = option2Button;
    this.option4Button = option4Button;
  }

  public abstract void setGiftItem(@Nullable GiftItemData giftItem);

  public abstract void setGiftNum(@Nullable WishGiftNum giftNum);

  public abstract void setWishRepay(@Nullable WishRepay wishRepay);

  @Nullable
  public GiftItemData getGiftItem() {
    return mGiftItem;
  }

  @Nullable
  public WishGiftNum getGiftNum() {
    return mGiftNum;
  }

  @Nullable
  public WishRepay getWishRepay() {
    return mWishRepay;
  }
}
