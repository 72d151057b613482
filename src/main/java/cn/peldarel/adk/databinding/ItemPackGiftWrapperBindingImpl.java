/*
 * Binds a HitGift to a gift cell whose root is a HitGiftItemView. On each pass it passes the whole
 * item to that view's static setHitGift instead of setting child views itself. setHitGift sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and either bit makes executeBindings forward the
 * current item, even when it is null.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.data.HitGift;
import cn.peldarel.baobao.gift.view.HitGiftItemView;

public class ItemPackGiftWrapperBindingImpl extends ItemPackGiftWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id lookups, so the single binding slot holds the root view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final HitGiftItemView mboundView0;

    public ItemPackGiftWrapperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPackGiftWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (HitGiftItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the root view receives null until an item is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setHitGift((HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHitGift(HitGift hitGift) {
        this.mHitGift = hitGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the HitGift show only after another
        // setHitGift or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an item set mid-pass is forwarded on
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HitGift hitGift = mHitGift;

        if ((dirtyFlags & 0x3L) != 0) {
                HitGiftItemView.setHitGift(this.mboundView0, hitGift);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
