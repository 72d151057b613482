/*
 * Binds a LiveMsgData to the included message repeat item and hides that item while the data is
 * null. setLiveMsgData records bit 0x2 and requests a rebind, invalidateAll sets 0x4, and a change
 * reported by the included binding sets 0x1. executeBindings takes and clears these bits under the
 * lock. When 0x2 or 0x4 is present it passes the data to the item and sets the item's visibility,
 * and it always reruns the item's own bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class LiveMsgViewBindingImpl extends LiveMsgViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, which includes msg_repeat_item, whose binding goes to
        // slot 1; slots 2 and 3 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"msg_repeat_item"},
            new int[] {1},
            new int[] {R.layout.msg_repeat_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_list, 2);
        sViewsWithIds.put(R.id.new_msg_tip, 3);
    }
    @NonNull
    private final RelativeLayout relativeLayout;
    // Bit flags marking which bound values have to be rebound
    private long mDirtyFlags = -1L;

    public LiveMsgViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveMsgViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included msgRepeatItem binding at field 0.
        super(bindingComponent, root, 1
            , (MsgRepeatItemBinding) bindings[1]
            , (CommonRecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setContainedBinding(this.msgRepeatItem);
        setRootTag(root);
        // Runs after all fields are assigned, so the requested first pass can bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation rebinds the item even when
                // no data was ever set.
                mDirtyFlags = 0x4L;
        }
        msgRepeatItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgRepeatItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveMsgData == variableId) {
            setLiveMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        msgRepeatItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChange((MsgRepeatItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChange(MsgRepeatItemBinding childBinding, int childId) {
        // Only BR._all marks 0x1; that bit is outside 0x6, so the pass just reruns the item's own
        // bindings.
        if (childId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLiveMsgData(@Nullable LiveMsgData LiveMsgData) {
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveMsgData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveMsgDataNull = false;
        LiveMsgData liveMsgData = mLiveMsgData;
        int liveMsgDataNullViewGONEViewVISIBLE = 0;

        // 0x6 means the data was set or a full invalidation happened; bits 0x8 and 0x10 record
        // non-null and null on the local copy only. Example: setLiveMsgData(null) sets 0x2, the
        // null branch adds 0x10, and the item root becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                liveMsgDataNull = (liveMsgData) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(liveMsgDataNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                liveMsgDataNullViewGONEViewVISIBLE = ((liveMsgDataNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The data goes to the item even when it is null, so the item's own bindings see the
            // cleared value.
            this.msgRepeatItem.setMsgData(liveMsgData);
            this.msgRepeatItem.getRoot().setVisibility(liveMsgDataNullViewGONEViewVISIBLE);
        }
        // Always runs, so the item's pending changes are bound even when this pass had nothing of
        // its own.
        executeBindingsOn(msgRepeatItem);
    }
}
