/*
 * Holds the view handles of the wish gift count layout: a back button, count list, submit button
 * and title. It also holds a bindable WishGiftNum, with its getter here and its setter supplied by
 * the subclass. The subclass uses the count to enable submitButton, so the value should be changed
 * through setWishGiftNum rather than the field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WishConfigGiftnumBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected cn.peldarel.adk.data.WishGiftNum wishGiftNum;

    public cn.peldarel.adk.data.WishGiftNum getWishGiftNum() {
        return wishGiftNum;
    }

    protected WishConfigGiftnumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list
        , android.widget.TextView submitButton
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.list = list;
        this.submitButton = submitButton;
        this.title = title;
    }
    /**
     * The subclass's version stores the value, sets its dirty bit and schedules a rebind.
     */
    public abstract void setWishGiftNum(@Nullable cn.peldarel.adk.data.WishGiftNum wishGiftNum);
}
