/*
 * Finds the views of the family done fragment, those with ids portrait, name, complete, qq,
 * weixin, moments and qzone, in slots 1 to 7 of an 8-entry array, and passes them to
 * FamilyDoneFragmentBinding. The layout binds no variables, so after the first pass
 * executeBindings only clears the dirty flags.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FamilyDoneFragmentBindingImpl extends FamilyDoneFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot; the casts in the constructor below depend on these exact
        // numbers.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.portrait, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.name, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.complete, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.qq, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.weixin, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.moments, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.qzone, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyDoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight entries: the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FamilyDoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example
        // slot 3 (complete) comes first and slot 6 (moments) second. Changing a slot number above
        // means changing the matching cast here, or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // The root LinearLayout in slot 0 is kept separately and its tag cleared, as it is not a
        // parent field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the one pass that clears the initial all-set flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since no variable needs its own bit.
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
        // With no expressions, clearing the flags is the only work of a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
