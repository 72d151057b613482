/*
 * Base binding for one treasure gift item. It exposes the status icon and the gift picture as
 * public views and keeps a bindable TreasureGift, which the subclass uses to fill the item's
 * views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TreasureGift;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class TreasureGiftBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final BBImageView giftPicture;
    @Bindable
    protected TreasureGift treasureGift;

    protected TreasureGiftBinding(Object bindingComponent, View root,
                                  int localFieldCount, ImageView statusIcon, BBImageView giftPicture) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.giftPicture = giftPicture;
    }
}
