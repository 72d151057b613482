/*
 * Exposes the picture, name, description and price views of one high-price pack row and carries
 * the MallItem shown. The views arrive through the protected constructor in that order and are
 * kept in final fields. The subclass implements setData, and getData returns the stored item, or
 * null if none was set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One high-price coin pack on the coin screen (mall_high_item): picture, name, price and description.
 */
public abstract class MallHighItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView pic;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView price;
    /**
     * Besides the four views, the implementation also reads this item's selection flag to set the
     * row root's selected state.
     */
    @Bindable
    protected cn.peldarel.adk.data.MallItem mData;

    protected MallHighItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView pic
        , android.widget.TextView name
        , android.widget.TextView desc
        , android.widget.TextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pic = pic;
        this.name = name;
        this.desc = desc;
        this.price = price;
    }

    /**
     * Null is accepted; the implementation then writes null text, passes a null URL and leaves the
     * row unselected.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.MallItem data);

    @Nullable
    public cn.peldarel.adk.data.MallItem getData() {
        return mData;
    }
}
