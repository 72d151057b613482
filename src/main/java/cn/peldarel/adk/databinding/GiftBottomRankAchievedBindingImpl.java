/*
 * Binds the rank layout, whose root LinearLayout holds one LiveGradeView. The constructor maps a
 * two-slot view array, clears the views' tags and schedules a full refresh. setMsgData stores the
 * data, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the lock, then hands msgData to LiveGradeViewKt.bindMsg when either bit 0x1 or 0x2 is
 * set.
 */
package cn.peldarel.adk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.widget.LiveGradeView;
import cn.peldarel.baobao.widget.LiveGradeViewKt;

public class GiftBottomRankAchievedBindingImpl extends GiftBottomRankAchievedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GiftBottomRankAchievedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 matches the root at index 0 and rankView at index 1. Both static tables are
        // null, so no layout is included and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiftBottomRankAchievedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LiveGradeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the views are captured; this covers both the root and rankView.
        this.mboundView0.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so that the first executeBindings calls bindMsg even though msgData
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only BR.msgData is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.msgData == variableId) {
            setMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgData(@Nullable LiveMsgData msgData) {
        this.msgData = msgData;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is tracked and every change notice
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsgData msgData = this.msgData;
        // 0x3 covers msgData (0x1) and the full refresh (0x2); a null msgData is still passed to
        // bindMsg.
        if ((dirtyFlags & 0x3L) != 0) {

                LiveGradeViewKt.bindMsg(this.rankView, msgData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgData
        flag 1 (0x2L): null
    flag mapping end*/
}
