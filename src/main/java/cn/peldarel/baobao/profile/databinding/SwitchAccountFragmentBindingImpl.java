/*
 * Binds a layout of a LinearLayout root, a back button, a title and a CommonRecyclerView that has
 * no data variables, so its binding cycle only sets and clears a single dirty bit. The public
 * constructor has mapBindings collect the views into a four-slot array. The private constructor
 * casts those slots to the view fields and schedules the first pass through invalidateAll.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwitchAccountFragmentBindingImpl extends SwitchAccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by a binding tag get fixed slots here, with slot 0 taken
        // by the root. The casts in the private constructor must use the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwitchAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit and stands for a full rebind. It
                // overwrites the all-ones starting value of mDirtyFlags.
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

    // no variables to bind; only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
