/*
 * Binds a layout that has no variables: it locates the root ConstraintLayout and one view found by
 * id, hands that view to the base class, and otherwise only tracks a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedbackImageAddBindingImpl extends FeedbackImageAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1 of the bindings array; the root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(2131361925, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedbackImageAddBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedbackImageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // No views take values here, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
