/*
 * Base binding for a gift cell that exposes its BBImageView picture and holds one bindable
 * StickGiftData. The subclass turns that data into the background, the texts and the image.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.StickGiftData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MsgStickGiftItemBinding extends ViewDataBinding {

    public final BBImageView giftPic;

    @Bindable
    protected StickGiftData mStickGift;

    protected MsgStickGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView giftPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPic = giftPic;
    }
}
