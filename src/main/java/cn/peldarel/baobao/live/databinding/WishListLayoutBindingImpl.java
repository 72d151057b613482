/*
 * Binds a WishList to the panel, but the only view it writes is the untitled help-tip text in slot
 * 1, whose text and visibility follow getWishHelpTip. setWishList or invalidateAll sets a dirty
 * bit and requests a rebind; executeBindings then takes the bits under a lock and updates the tip.
 * The title, close button and list view are found by id and exposed, but never written here.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WishList;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import org.apache.commons.lang3.StringUtils;

public class WishListLayoutBindingImpl extends WishListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are located by id into slots 2 to 4; slots 0 and 1 come from
        // tags.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.wish_list, 4);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;

    public WishListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the help tip and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (CommonRecyclerView) bindings[4]
            );
        // Only the tagged views have their lookup tag cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending bits to 0x2 rather than ORing it in; executeBindings handles this like a
     * new list.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setWishList((WishList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list before marking bit 0x1, so the coming rebind sees the new list; null is
     * accepted and hides the tip.
     */
    @Override
    public void setWishList(WishList WishList) {
        this.mWishList = WishList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wishHelpTip = null;
        WishList wishList = mWishList;
        long wishListChanged = dirtyFlags & 0x3L;
        // 0 is View.VISIBLE, so the tip shows unless it turns out to be empty.
        int wishHelpTipVisibility = 0;

        if (wishListChanged != 0) {
            if (wishList != null) {
                wishHelpTip = wishList.getWishHelpTip();
            }
            // StringUtils.isEmpty is true for null and for "", so a null WishList, a null tip or
            // an empty tip all give GONE; a tip of " " stays visible.
            boolean wishHelpTipEmpty = StringUtils.isEmpty(wishHelpTip);
            if (wishListChanged != 0) {
                dirtyFlags |= wishHelpTipEmpty ? 0x8L : 0x4L;
            }
            // hide the tip when there is nothing to show
            if (wishHelpTipEmpty) {
                wishHelpTipVisibility = View.GONE;
            }
        }
        // Text and visibility are always written together, so a tip that becomes non-empty is
        // shown again.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, wishHelpTip);
                this.mboundView1.setVisibility(wishHelpTipVisibility);
        }
    }
    // 0x1L: wish list changed, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
