/*
 * Concrete card filter binding: it finds the root LinearLayout, the radio group and three options
 * by id, and accepts one variable, checked, through setVariable. Its dirty-flag word uses only
 * flag 0x2, which invalidateAll sets and executeBindings clears; no view is updated from data
 * during a pass.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardFilterBindingImpl extends CardFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its mapBindings slot; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363970, 1);
        sViewsWithIds.put(2131362620, 2);
        sViewsWithIds.put(2131362619, 3);
        sViewsWithIds.put(2131362617, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run opposite to field order: filterGroup is 1, thirdOption 2, secondOption 3,
        // firstOption 4.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the only flag this binding uses.
                mDirtyFlags = 0x2L;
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
        // Only variable id 69 is accepted, and its value must be a Boolean or null or the cast
        // throws; any other id returns false, so the caller knows it was not set.
        if (69 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
