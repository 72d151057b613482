/*
 * Binds the dialog layout to no variables. The constructor locates four views through a fixed
 * id-to-slot table, passes three of them to the parent as typed fields and schedules one rebind.
 * That rebind only clears the dirty flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;

public class GiftDonateDialogBindingImpl extends GiftDonateDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is the root
     * layout, so the ids take slots 1 to 3 and the array size passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public GiftDonateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftDonateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit before the first
        // bind.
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
            // Returns true for every id without storing anything, since this layout has no
            // variables to hold.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to views, a bind pass just clears the flags, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
