/*
 * Declares one gift row of the talent gift list: an action text, a gift image, a gift name and a
 * price text, plus the bound TalentGift. The constructor stores the views; the subclass fills them
 * from the gift and from its selected and added state.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.TalentGift;
import cn.peldarel.devlib.widget.BBImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TalentGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final BBImageView giftImage;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final TextView priceText;

    // Gift row data read on each rebind; a null value shows the row as unselected and not added.
    @Bindable
    protected TalentGift mV;

    protected TalentGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText,
        BBImageView giftImage, TextView giftName, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.priceText = priceText;
    }
}
