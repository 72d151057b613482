/*
 * Binds one HitGift to a layout whose root is itself a HitGiftItemView, handing the whole gift to
 * HitGiftItemView.setHitGift. setGift sets bit 0x1 and invalidateAll sets 0x2, each under
 * synchronized(this) and followed by a rebind request; executeBindings clears the flags and makes
 * that single call when either bit is set.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;
import cn.peldarel.baobao.gift.view.HitGiftItemView;

public class ItemPackGiftWarpperBindingImpl extends ItemPackGiftWarpperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id'd views: the single slot is the root, found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final HitGiftItemView mboundView0;

    public ItemPackGiftWarpperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPackGiftWarpperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing inside the gift is observed; a changed gift shows only
        // after setGift is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cn.peldarel.baobao.gift.view.HitGiftItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass calls setHitGift even before any gift is set.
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
        // Only BR.data is handled; the value must be a HitGift or the cast throws, and other ids
        // return false.
        if (BR.data == variableId) {
            setGift((cn.peldarel.adk.data.HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable cn.peldarel.adk.data.HitGift Gift) {
        this.mGift = Gift;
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
            // Cleared under the lock before binding so a setGift during the pass requests another
            // rebind.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.HitGift gift = mGift;

        // 0x3 covers the gift change or a full invalidate; a null gift is passed through to
        // setHitGift as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.gift.view.HitGiftItemView.setHitGift(this.mboundView0, gift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
