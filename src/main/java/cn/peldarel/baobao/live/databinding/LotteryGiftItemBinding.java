/*
 * Exposes the image and name views of a gift item, plus a bindable DrawGift field that the
 * implementing subclass fills and reads when it binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DrawGift;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LotteryGiftItemBinding extends ViewDataBinding {
    @Bindable
    protected DrawGift mGift;
    @NonNull
    public final BBImageView giftImage;
    @NonNull
    public final TextView giftName;

    protected LotteryGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView giftImage, TextView giftName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        this.giftName = giftName;
    }
}
