/*
 * Finds the family chat screen's views and keeps only the pending flag a binding needs, since
 * there is no data to bind. mapBindings fills nine slots: the root FrameLayout in slot 0 and eight
 * views looked up by id in slots 1 to 8, which the constructor passes to the superclass in order.
 * Invalidating sets the single flag and schedules a rebind, and executeBindings only clears it.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the family chat screen; its views are mapped by id and none is bound to data.
 */
public class FamilyMessageActivityBindingImpl extends FamilyMessageActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_root_view, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.family_chat_list, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.post_layout, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.record_view, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.back, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title_text, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.msg_num, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.family_info, 8);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so a pending rebind is reported before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FamilyMessageActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FamilyMessageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.KeyboardRelativeLayout) bindings[1]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[2]
            , (cn.peldarel.adk.post.widget.PostFrameLayout) bindings[3]
            , (cn.peldarel.adk.post.voice.RecordView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, the one bit 0x1L stands for invalidate all, where the bindings
            // with a variable use 0x2L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock so a flag set on another thread is seen; a nonzero value
        // means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables every id is accepted, so true does not mean a value was stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is all a pass does, and it ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
