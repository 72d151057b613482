/*
 * Holds the views of the published-wish list panel (create button, title, tip, empty and close
 * texts, and the recycler view) plus the WishInfo bound to it. setWishInfo is left to a subclass,
 * and getWishInfo returns whatever that subclass last stored, or null before any.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.WishInfo;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class WishPublishListLayoutBinding extends ViewDataBinding {
    public final DrawableCenterButton createButton;
    public final TextView titleText;
    public final TextView tipText;
    public final TextView emptyText;
    public final CommonRecyclerView wishListView;
    public final TextView closeText;
    @Bindable
    protected WishInfo mWishInfo;

    /**
     * The view arguments are stored as given, and _localFieldCount goes to ViewDataBinding.
     */
    protected WishPublishListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           DrawableCenterButton createButton, TextView titleText,
                                           TextView tipText, TextView emptyText,
                                           CommonRecyclerView wishListView, TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createButton = createButton;
        this.titleText = titleText;
        this.tipText = tipText;
        this.emptyText = emptyText;
        this.wishListView = wishListView;
        this.closeText = closeText;
    }

    /**
     * A subclass must store the value in mWishInfo for getWishInfo to return it.
     */
    public abstract void setWishInfo(WishInfo wishInfo);

  public WishInfo getWishInfo() {
    return mWishInfo;
  }
}
