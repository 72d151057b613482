/*
 * Concrete binding for the donate list dialog, which has views but no binding variables. Every
 * view is located by id through sViewsWithIds and handed to the base class. What remains is
 * dirty-flag bookkeeping and a binding pass with nothing to set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;

public class PkDonateListDialogBindingImpl extends PkDonateListDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to binding slots 1 to 5. Slot 0 is the root, which is why mapBindings is asked for 6
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.my, 2);
        sViewsWithIds.put(R.id.other, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    public PkDonateListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PkDonateListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: 5 close,
        // 1 group, 4 list, 2 my, 3 other.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses, since no variable exists to raise another.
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
        // No variable is declared, so nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the dirty bits, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
