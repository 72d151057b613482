/*
 * Concrete binding for the mask, with only its root FrameLayout and nothing to write. setMsgData
 * stores the message, sets bit 0x1 and requests a rebind; invalidateAll sets 0x3. executeBindings
 * only clears the flags. setVariable accepts no id, so the message is stored only through
 * setMsgData.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 
 */
public class GiftBottomMaskBindingImpl extends GiftBottomMaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An empty id map: the root is the only captured view.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GiftBottomMaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, which is stored as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GiftBottomMaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x3, which already includes the setMsgData bit.
                mDirtyFlags = 0x3L;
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
    public void setMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData msgData) {
        this.mMsgData = msgData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The pass this schedules only clears the flags.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass: with no views bound, this just ends hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
