/*
 * Fills the filter dialog binding from the inflated layout and keeps the dirty bits of its
 * rebinds. No view in the layout depends on a variable: executeBindings only clears the bits, and
 * setFilterSex only stores the value and schedules a pass.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.R;

public class DialogWhisperFilterSexBindingImpl extends DialogWhisperFilterSexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7, and the private constructor reads them back in its parameter
        // order: all is slot 4, female 3, male 2, and the two groups are 1 and 5.
        sViewsWithIds.put(R.id.filter_radio_group, 1);
        sViewsWithIds.put(R.id.male, 2);
        sViewsWithIds.put(R.id.female, 3);
        sViewsWithIds.put(R.id.all, 4);
        sViewsWithIds.put(R.id.sex_radio_group, 5);
        sViewsWithIds.put(R.id.image_no, 6);
        sViewsWithIds.put(R.id.image_yes, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWhisperFilterSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWhisperFilterSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the root is found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No id is known here, so every call returns false. filterSex is set only through
        // setFilterSex.
        boolean variableSet = false;
            return variableSet;
    }

    public void setFilterSex(@Nullable Boolean FilterSex) {
        this.mFilterSex = FilterSex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass changes no view. It only marks the binding as up to date, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: filterSex, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
