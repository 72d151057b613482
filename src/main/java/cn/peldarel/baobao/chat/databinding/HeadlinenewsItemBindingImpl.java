/*
 * Binds a HeadLineNewsItem to the text view in slot 1. setItem stores the item, raises bit 0x1 and
 * schedules a rebind. executeBindings then takes the item's message, or null when there is no
 * item, and passes it with the text view to bindHighmoment. Both views are found by binding tags
 * because no id map is given.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.chat.BR;

/**
 * Renders the item's headline message into mboundView1 through bindHighmoment.
 */
public class HeadlinenewsItemBindingImpl extends HeadlinenewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All 64 bits set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeadlinenewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeadlinenewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // Any set bit means a rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // A variable of another type fails this cast.
            setItem((cn.peldarel.adk.data.HeadLineNewsItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.HeadLineNewsItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        cn.peldarel.adk.data.HeadLineNewsItem item = mItem;
        cn.peldarel.adk.data.HeadLineNewMsg itemMsg = null;
        // Either bit triggers the write, so an invalidateAll redraws the text even when setItem
        // was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMsg = item.getMsg();
            }
            // Called even when itemMsg is null, so handling a missing message is left to
            // bindHighmoment.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindHighmoment(this.mboundView1, itemMsg);
        }
    }
}
