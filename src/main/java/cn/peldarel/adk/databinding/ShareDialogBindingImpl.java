/*
 * Binds the share dialog layout to its views without holding any data variables. The public
 * constructor lets mapBindings collect nine views from the root. The private constructor hands
 * eight of them to the ShareDialogBinding constructor and keeps slot 0 as the root LinearLayout.
 * Binding state is only mDirtyFlags, guarded by the object's monitor: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero in between. No expression reads a value, so a binding pass changes no view.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareDialogBindingImpl extends ShareDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 8 are found by id; slot
        // 0, the root layout, has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_dialog_line_1, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_weixin_friend_view, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_qzone_view, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_qq_friend_view, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_dialog_line_2, 5);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_weixin_view, 6);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_local_view, 7);
        sViewsWithIds.put(cn.peldarel.adk.R.id.close, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 plus the eight ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the parameter order of the ShareDialogBinding
        // constructor, not the slot order; for example, slot 8 (close) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched the root layout by, and setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // bit this class uses to mean everything must be rebound.
                mDirtyFlags = 0x1L;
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
        // No variables are held, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
