/*
 * Binds the more-dialog layout, a FrameLayout root with one CommonRecyclerView found by id. There
 * are no variables, so executeBindings only clears the dirty flags; callers work with recyclerView
 * directly.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.R;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class MoreDialogBindingImpl extends MoreDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.list, 1);
    }
    private final FrameLayout mboundView0;

    public MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root's tag is cleared, but the list's is not, because the list was located by id.
        super(bindingComponent, root, 0
            , (CommonRecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it marks that one empty pass is due.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and any value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; zeroing the flags makes hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
