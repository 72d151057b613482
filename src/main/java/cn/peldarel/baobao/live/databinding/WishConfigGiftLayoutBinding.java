/*
 * Holds the view handles of the wish gift picking layout: a back button, gift list, submit button
 * and title. It also holds a bindable GiftItemData, with its getter here and its setter supplied
 * by the subclass. The item should be changed through setGiftItem so the subclass can mark it
 * dirty and refresh the submit button.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WishConfigGiftLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView giftList;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setGiftItem or setVariable is called; the subclass reads it on each binding pass.
     */
    @Bindable
    protected cn.peldarel.adk.data.GiftItemData giftItem;

    public cn.peldarel.adk.data.GiftItemData getGiftItem() {
        return giftItem;
    }

    protected WishConfigGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView giftList
        , android.widget.TextView submitButton
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.giftList = giftList;
        this.submitButton = submitButton;
        this.title = title;
    }
    /**
     * The subclass's version stores the item, sets the gift bit and schedules a rebind.
     */
    public abstract void setGiftItem(@Nullable cn.peldarel.adk.data.GiftItemData giftItem);
}
