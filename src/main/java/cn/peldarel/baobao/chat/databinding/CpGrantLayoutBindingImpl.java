/*
 * Binds the grant screen by mapping four id-bearing children to fixed slots and passing them to
 * the base as typed fields, with the LinearLayout root at slot 0. The layout has no variables, so
 * setVariable stores nothing and executeBindings only resets the dirty flag. The flag is set by
 * invalidateAll in the constructor.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.baobao.chat.R;

public class CpGrantLayoutBindingImpl extends CpGrantLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar takes slot 1, the list with id recyclerview slot 2, and the two action
        // texts slots 3 and 4; the constructor casts must use these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.cp_grant, 3);
        sViewsWithIds.put(R.id.cp_rollback, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CpGrantLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped children. A view missing from the inflated layout
        // would leave its slot null and give a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CpGrantLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, cpGrant, cpRollback, recyclerView and
        // titleBar, so the slots read 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is only scheduled here, so the dirty flag stays set until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only meaningful bit for a layout with no variables.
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
        // Any id yields true and no value is kept.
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
            // Resetting under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
