/*
 * Binds a LiveMsgData to a row whose ConstraintLayout root holds a MsgLovegroupView, and leaves
 * all rendering to MsgLovegroupViewKt.bindMsg. setMsgData or invalidateAll mark mDirtyFlags (0x1
 * for new data, 0x2 for full invalidation) and request a rebind. executeBindings clears the flags
 * and makes the one call when either bit was set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.msg.MsgLovegroupView;
import cn.peldarel.baobao.live.msg.MsgLovegroupViewKt;

public class MsgLovegroupItemBindingImpl extends MsgLovegroupItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public MsgLovegroupItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: index 0 is the root layout and index 1 the
        // MsgLovegroupView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MsgLovegroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MsgLovegroupView) bindings[1]
            );
        this.lovegroupView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the constructor's call replaces the all-ones
                // initial value.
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
            MsgLovegroupViewKt.bindMsg(this.lovegroupView, msgData);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
