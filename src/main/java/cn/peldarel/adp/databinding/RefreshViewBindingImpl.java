/*
 * Binds the refresh_view layout. mapBindings walks the inflated tree and fills a four-slot array:
 * slot 0 holds the root LinearLayout and slots 1 to 3 hold the views whose ids sViewsWithIds
 * lists. The private constructor hands those views to RefreshViewBinding. With no variables or
 * observed fields, binding only clears the dirty flags.
 */
package cn.peldarel.adp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshViewBindingImpl extends RefreshViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slot indexes into the bindings array and match the casts in the private
        // constructor; the root takes slot 0.
        sViewsWithIds.put(cn.peldarel.adp.R.id.arrow, 1);
        sViewsWithIds.put(cn.peldarel.adp.R.id.progress_bar, 2);
        sViewsWithIds.put(cn.peldarel.adp.R.id.refresh_status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefreshViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was the layout tag that DataBinderMapperImpl checked. It is cleared here,
        // and setRootTag then stores this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since there are no variables; executeBindings
                // clears it without touching any view.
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
        // The layout declares no variables, so every variable id is rejected.
        return false;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
