/*
 * Binds a title-bar layout whose root is a LinearLayout holding two ImageButtons, close and flash,
 * and passes those buttons to the base binding. The constructor has mapBindings fill a three-slot
 * array, then marks the binding dirty so a rebind gets scheduled. There are no variables or
 * observed fields, so a rebind only clears mDirtyFlags. After construction, every read and write
 * of that flag word happens while holding the instance lock.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobaoplayer.R;

public class LayoutVideoTitleBarBindingImpl extends LayoutVideoTitleBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.flash, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutVideoTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two buttons listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private LayoutVideoTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: with no variables, a set bit just means a rebind was
                // requested.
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
            // Resetting the flags to 0 under the lock is what makes hasPendingBindings report
            // false after a rebind; with no expressions, the snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
