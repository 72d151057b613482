/*
 * Binds a BatchSendGiftNum to a layout whose root TextView is its only view. setSendGiftNum, also
 * reached through setVariable under the id BR.item, stores the value, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings then applies the value's background and text to
 * that one TextView. invalidateAll uses bit 0x2 for a full pass.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import cn.peldarel.adk.BR;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiansongItemBindingImpl extends LiansongItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public LiansongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiansongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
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
        // The variable is registered under BR.item rather than a name matching the setter, so
        // callers must pass that id; any other id returns false.
        if (BR.item == variableId) {
            setSendGiftNum((cn.peldarel.adk.data.BatchSendGiftNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendGiftNum(@Nullable cn.peldarel.adk.data.BatchSendGiftNum sendGiftNum) {
        this.mSendGiftNum = sendGiftNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and reset happen together under the lock, so a value set during the pass is
            // kept: it sets 0x1 again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.BatchSendGiftNum sendGiftNum = mSendGiftNum;

        if ((dirtyFlags & 0x3L) != 0) {
            // Background and text are refreshed together on either bit; with no value set, both
            // are given null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, sendGiftNum != null ? sendGiftNum.getVerticalImage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, sendGiftNum != null ? sendGiftNum.getHorizonalText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
