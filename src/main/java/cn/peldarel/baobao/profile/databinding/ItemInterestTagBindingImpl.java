/*
 * Fills one tag view from an InterestTag. setItem stores the tag, raises bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags and, when bit 0x1 or the invalidateAll bit
 * 0x2 is set, writes the tag's name into tag, or null when no tag is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the tag's name to tag.
 */
public class ItemInterestTagBindingImpl extends ItemInterestTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tag view is found by its id and placed in slot 1. Slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.tag, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInterestTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at index 0 and tag at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInterestTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // If no item is set before the first pass, tag's text is set to null.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted. A non-null value of another type throws
        // ClassCastException.
        if (cn.peldarel.baobao.profile.BR.item == variableId) {
            setItem((cn.peldarel.adk.data.InterestTag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.InterestTag item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only a rebind is requested here; no property change is notified.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2 and setItem adds 0x1, so the pass sees 0x3 and shows
        // the name. mItem is read at pass time, so the last setItem before the pass is the one
        // shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives null text. A null name from getTagName is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, mItem == null ? null : mItem.getTagName());
        }
    }
}
