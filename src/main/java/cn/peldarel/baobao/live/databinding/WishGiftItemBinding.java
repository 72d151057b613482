/*
 * Base for a gift list cell binding. It exposes the picture, price and checked-mark views, and the
 * subclass binds a gift item to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WishGiftItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView giftImage;
    @NonNull
    public final android.widget.ImageView checkedIcon;
    @NonNull
    public final android.widget.TextView priceText;
    @Bindable
    protected cn.peldarel.adk.data.GiftItemData mGiftItem;
    /**
     * The constructor takes the price before the checked icon, unlike the field order; the
     * subclass passes slots 1, 3 and 2 in that order.
     */
    protected WishGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView giftImage
        , android.widget.TextView priceText
        , android.widget.ImageView checkedIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        this.priceText = priceText;
        this.checkedIcon = checkedIcon;
    }
}
