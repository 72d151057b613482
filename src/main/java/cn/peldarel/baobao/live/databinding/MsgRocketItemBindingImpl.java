/*
 * Binds a LiveMsgData to a row whose root view is itself a MsgRocketView, and delegates all
 * rendering to MsgRocketViewKt.bindMsg. Bit 0x1 in mDirtyFlags marks a new msgData and 0x2 a full
 * invalidation. executeBindings clears both and makes the call if either was set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.view.MsgRocketView;
import cn.peldarel.baobao.live.view.MsgRocketViewKt;

public class MsgRocketItemBindingImpl extends MsgRocketItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public MsgRocketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root view at index 0 is the MsgRocketView, so no separate root field
        // is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgRocketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MsgRocketView) bindings[0]
            );
        this.rocketView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 replaces the all-ones starting value when the constructor
                // calls this.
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
        if (BR.msgData == variableId) {
            setMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgData(LiveMsgData MsgData) {
        this.mMsgData = MsgData;
        // The lock keeps this OR from interleaving with executeBindings clearing the flags, so a
        // change arriving mid-bind survives to the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgData);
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
        LiveMsgData msgData = mMsgData;

        if ((dirtyFlags & 0x3L) != 0) {
            // msgData may be null here and is passed through unchanged.
            MsgRocketViewKt.bindMsg(this.rocketView, msgData);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
