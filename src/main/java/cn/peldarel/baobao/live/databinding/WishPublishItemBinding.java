/*
 * Holds the views of one published-wish row (status button, current and total counts, gift image,
 * repay text and title) and the WishItem shown in them. A subclass finds the views and fills them
 * on rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WishItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WishPublishItemBinding extends ViewDataBinding {
    public final ImageButton statusButton;
    public final TextView curNumText;
    public final BBImageView giftImage;
    public final TextView repayText;
    public final TextView totalNumText;
    public final TextView titleText;
    /**
     * Item shown by the row; null until a subclass stores one.
     */
    @Bindable
    protected WishItem mWishItem;

    /**
     * The view arguments are kept as given in the public final fields.
     */
    protected WishPublishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageButton statusButton, TextView curNumText, BBImageView giftImage,
                                     TextView repayText, TextView totalNumText,
                                     TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusButton = statusButton;
        this.curNumText = curNumText;
        this.giftImage = giftImage;
        this.repayText = repayText;
        this.totalNumText = totalNumText;
        this.titleText = titleText;
    }

}
