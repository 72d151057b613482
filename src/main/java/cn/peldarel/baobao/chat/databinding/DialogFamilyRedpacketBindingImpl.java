/*
 * Binds the red-packet dialog layout by looking up its two id-bearing children, the no_red text
 * and the redpacket list, through a static id table. It passes them to the base as typed fields.
 * No variables are bound, so each pass only resets the dirty flag. The constructor sets that flag
 * through invalidateAll.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.baobao.chat.R;

public class DialogFamilyRedpacketBindingImpl extends DialogFamilyRedpacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // no_red maps to slot 1 and redpacket to slot 2, leaving slot 0 for the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_red, 1);
        sViewsWithIds.put(R.id.redpacket, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogFamilyRedpacketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFamilyRedpacketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: slot 1 is the TextView and slot 2 the
        // CommonRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This schedules the first pass, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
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
            // A cleared flag means no pass is pending until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
