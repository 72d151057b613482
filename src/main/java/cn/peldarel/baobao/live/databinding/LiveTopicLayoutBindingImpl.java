/*
 * Concrete binding for the topic layout. It finds the tip and edit views by id through a static
 * id-to-slot table, hands them to the parent, and keeps the root LinearLayout itself. SyncextData
 * can be set through setVariable or setSyncextData. Setting it neither raises a dirty bit nor
 * requests a rebind, and executeBindings only clears the flags without writing to any view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveTopicLayoutBindingImpl extends LiveTopicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: topic_tip goes to slot 1 and topic_edit to
        // slot 2. Slot 0 is the root, which is why mapBindings is told there are 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_tip, 1);
        sViewsWithIds.put(R.id.topic_edit, 2);
    }

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LiveTopicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveTopicLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 is passed first because the parent constructor takes the edit field before the
        // tip, the reverse of the slot order.
        super(bindingComponent, root, 0

            , (cn.peldarel.common.emoji.widget.EmojiconEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is the only bit any method here raises.
                mDirtyFlags = 2L;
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
        // Only the syncextData id is accepted; any other id returns false.
        if (BR.syncextData == variableId) {
            setSyncextData((cn.peldarel.adk.data.SyncextData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyncextData(@Nullable cn.peldarel.adk.data.SyncextData SyncextData) {
        // Only stores the reference; observers are not notified and no rebind is scheduled.
        this.mSyncextData = SyncextData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
