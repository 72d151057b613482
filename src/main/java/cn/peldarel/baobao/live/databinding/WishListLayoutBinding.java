/*
 * Keeps the close button, title text and recycler view of the wish list panel, plus the WishList
 * bound to it. A subclass supplies setWishList and turns the list into view updates.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WishList;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class WishListLayoutBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final TextView titleText;
    public final CommonRecyclerView wishListView;
    @Bindable
    protected WishList mWishList;

    protected WishListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton closeButton, TextView titleText,
                                    CommonRecyclerView wishListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.wishListView = wishListView;
    }

    /**
     * Implemented by the subclass, which stores the list that getWishList reads back.
     */
    public abstract void setWishList(WishList wishList);

  public WishList getWishList() {
    return mWishList;
  }
}
