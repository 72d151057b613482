/*
 * Binds a LiveMsgData to a row whose ConstraintLayout root holds a MsgEnterView, and leaves all
 * rendering to MsgEnterViewKt.bindMsg. setMsgData or invalidateAll mark mDirtyFlags (0x1 for new
 * data, 0x2 for full invalidation) and request a rebind. executeBindings then clears the flags and
 * makes the one call when either bit was set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.msg.MsgEnterView;
import cn.peldarel.baobao.live.msg.MsgEnterViewKt;

public class MsgEnterItemBindingImpl extends MsgEnterItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public MsgEnterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: index 0 is the root layout and index 1 the MsgEnterView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MsgEnterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MsgEnterView) bindings[1]
            );
        this.enterView.setTag(null);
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
        // The lock keeps this OR from interleaving with executeBindings clearing the flags.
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
            // Reading and clearing under one lock keeps a setMsgData that races with binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsgData msgData = mMsgData;

        if ((dirtyFlags & 0x3L) != 0) {
            // msgData may be null here and is passed through unchanged.
            MsgEnterViewKt.bindMsg(this.enterView, msgData);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
