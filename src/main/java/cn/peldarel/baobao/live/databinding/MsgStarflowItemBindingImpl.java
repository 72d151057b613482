/*
 * Binds one LiveMsgData to the StarFlowView at the layout root. setMsg or setVariable stores the
 * message, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, then passes the message to StarFlowViewKt.bindMsg. Because the
 * constructor calls invalidateAll, the first pass always binds, even before any message is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class MsgStarflowItemBindingImpl extends MsgStarflowItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MsgStarflowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array with one slot, and slot 0 is cast to the StarFlowView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgStarflowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.view.StarFlowView) bindings[0]
            );
        this.starFlowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here rather than OR-ed. Bit 0x2 alone passes the 0x3 mask
                // in executeBindings, so it forces a full rebind.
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
        // Only the BR.v id is accepted. Any other id returns false, which tells the caller the
        // variable was not set on this binding.
        if (BR.v == variableId) {
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        // Mask 0x3 covers both the msg bit (0x1) and the invalidateAll bit (0x2). A null msg is
        // still passed on to bindMsg.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.live.view.StarFlowViewKt.bindMsg(this.starFlowView, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): invalidateAll
    */
}
