/*
 * Binds one message object onto a single MsgTopOneView that is the layout root. A caller passes
 * the message in through setMsgData, or through setVariable with BR.item. That sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and hands the message to MsgTopOneViewKt.bindMsg. invalidateAll, run once from the
 * constructor, sets bit 0x2 so the first pass also binds, even while the message is still null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.adk.data.LiveMsgData;

public class MsgToponeItemBindingImpl extends MsgToponeItemBinding {

    // Included layouts

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 marks a new message and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    public MsgToponeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the mapped-view array. Slot 0 holds the root MsgTopOneView, found by its
        // binding tag since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    public void setMsgData(@Nullable LiveMsgData msgData) {
         mMsg = msgData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces under BR.item, the same id setVariable matches, before scheduling
        // executeBindings.
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.item);
        super.requestRebind();
    }

    private MsgToponeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.msg.MsgTopOneView) bindings[0]
            );
        this.topOneView.setTag(null);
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
        // Any id other than BR.item returns false and leaves the stored message untouched.
        if (cn.peldarel.baobao.live.BR.item == variableId) {
            setMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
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
        // Either bit triggers the bind, so a null message still reaches bindMsg on the first pass:
        // flags 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.live.msg.MsgTopOneViewKt.bindMsg(this.topOneView, msg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
