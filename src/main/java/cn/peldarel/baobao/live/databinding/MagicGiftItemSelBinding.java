package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.MagicGift;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Views of layout magic_gift_item_sel (a chosen magic gift's slot) under the names its Impl uses:
 * the delete badge, shown while a gift is set, and the gift image.
 */
public abstract class MagicGiftItemSelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final BBImageView giftImage;

    @Bindable
    protected MagicGift magicGift;

    protected MagicGiftItemSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView badgeView, BBImageView giftImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.giftImage = giftImage;
    }

    public abstract void setMagicGift(@Nullable MagicGift magicGift);

    @Nullable
    public MagicGift getMagicGift() {
        return magicGift;
    }
}
