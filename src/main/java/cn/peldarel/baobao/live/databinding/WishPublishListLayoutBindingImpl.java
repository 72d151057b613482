/*
 * Shows a WishInfo on the wish publishing list page by choosing which views are visible: the
 * create button, the wish list and the empty text. setWishInfo or invalidateAll sets a pending bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and sets all
 * three visibilities from the current wishInfo. The wish list and the empty text always get
 * opposite visibilities.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * The create button shows while another wish may be added; the empty text while there is no wish.
 */
public class WishPublishListLayoutBindingImpl extends WishPublishListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close, title and tip texts are found by id into slots 4 to 6; slots 1 to 3 are
        // reached by binding tag, and slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close_text, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title_text, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tip_text, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WishPublishListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WishPublishListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the slots in the order it declares its views, not in slot
        // order, which is why bindings[3] comes first.
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.DrawableCenterButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the three views this binding writes and on the root.
        this.createButton.setTag(null);
        this.emptyText.setTag(null);
        this.wishListView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.wishInfo is handled; other ids return false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (BR.wishInfo == variableId) {
            setWishInfo((cn.peldarel.adk.data.WishInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWishInfo(@Nullable cn.peldarel.adk.data.WishInfo wishInfo) {
        this.mWishInfo = wishInfo;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wishInfo);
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
        cn.peldarel.adk.data.WishInfo wishInfo = mWishInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // The list counts as empty when wishInfo is null, its list is null, or the list has no
            // entries. The null checks come first, so isEmpty is never called on null.
            boolean wishInfoEmpty = wishInfo == null || wishInfo.getWishList() == null || wishInfo.getWishList().isEmpty();
            // Example: a wishInfo with two wishes and canAddWish false gives the create button
            // GONE, the list VISIBLE and the empty text GONE; a null wishInfo gives GONE, GONE and
            // VISIBLE.
            this.createButton.setVisibility(wishInfo != null && wishInfo.canAddWish() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.wishListView.setVisibility(wishInfoEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.emptyText.setVisibility(wishInfoEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
