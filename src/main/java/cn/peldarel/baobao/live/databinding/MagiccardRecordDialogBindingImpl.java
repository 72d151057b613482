/*
 * Binds the magic card record dialog layout. mapBindings scans the view tree once into a five-slot
 * array: slots 1 to 4 are the back button, title, tab layout and view pager, found by id, and slot
 * 0 is the ConstraintLayout root. These views go to the base type. The single variable, a
 * MagicCardPrivilege, is only stored and no bind step reads it, so executeBindings just clears the
 * dirty flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MagiccardRecordDialogBindingImpl extends MagiccardRecordDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagiccardRecordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagiccardRecordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.core.ScrollControlViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, then invalidateAll marks it dirty and
        // requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which the mapping below lists as null, replacing any
                // earlier flags instead of OR-ing with them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.v is the only id accepted; any other id returns false, and a value that is not a
        // MagicCardPrivilege throws ClassCastException.
        if (BR.v == variableId) {
            setPrivilege((cn.peldarel.adk.data.MagicCardPrivilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivilege(cn.peldarel.adk.data.MagicCardPrivilege Privilege) {
        // Only stores the reference: no flag is set and no rebind is requested, since no view
        // reads it.
        this.mPrivilege = Privilege;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value here, so a bind only zeroes the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privilege
        flag 1 (0x2L): null
    flag mapping end*/
}
