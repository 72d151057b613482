/*
 * Concrete binding for rocket_batch_send_item whose only view, the root TextView, takes its text
 * from the item's getHorizonalText and its background from getBackgroundImage. setItem records the
 * item and bit 0x1 and schedules a rebind. executeBindings swaps the flag word for 0 under the
 * lock. When bit 0x1 or the invalidate-all bit 0x2 was set, it applies both values in the same
 * pass, so text and background come from the same item.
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
 * Number or text of the choice, on the selected background while it is chosen.
 */
public class RocketBatchSendItemBindingImpl extends RocketBatchSendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only view, so there is no id mapping.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * One slot: the root TextView.
     */
    public RocketBatchSendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RocketBatchSendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after mboundView0 is assigned because the rebind it requests writes into that
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit, so the first pass clears text and background even
                // before any item is set.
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
        // Only the item id is handled. Other ids return false, and a value that is not a
        // BatchSendGiftNum fails at the cast.
        if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.BatchSendGiftNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.BatchSendGiftNum item) {
        // Stored before the flag is set, so a pass that sees the bit reads this item.
        this.mItem = item;
        synchronized(this) {
            // ORed in so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the item property that it changed. This is separate from updating the
        // view.
        notifyPropertyChanged(BR.item);
        // Defers the view writes to the next rebind; several quick calls end in one update with
        // the last item.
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
            // Taken and cleared together under the lock, so an item set during this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.BatchSendGiftNum item = mItem;
        // Either the item changed or everything was invalidated. With neither bit set, the view
        // keeps its text and background.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null text, which empties the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView0, item != null ? item.getHorizonalText() : null);
            // getBackgroundImage supplies the drawable. A null item sets a null background, which
            // removes the current one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView0, item != null ? item.getBackgroundImage() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
