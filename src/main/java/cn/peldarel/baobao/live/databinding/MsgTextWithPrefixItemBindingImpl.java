/*
 * Binds one LiveMsgData to the MsgWithPrefixView at the layout root by passing it to
 * MsgWithPrefixViewKt.bindMessage. setMsg or setVariable stores the message, sets dirty bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then calls
 * bindMessage when bit 0x1 or 0x2 is set. The constructor's invalidateAll guarantees one bind
 * pass, using a null message if none was set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class MsgTextWithPrefixItemBindingImpl extends MsgTextWithPrefixItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MsgTextWithPrefixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot: index 0 is the root, cast to MsgWithPrefixView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgTextWithPrefixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.msg.MsgWithPrefixView) bindings[0]
            );
        this.prefixView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            // Only BR.v is handled. Other ids return false.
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
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so bindMessage runs.
        // After setMsg alone the flags are 0x1, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.live.msg.MsgWithPrefixViewKt.bindMessage(this.prefixView, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): invalidateAll
    */
}
