/*
 * Connects the three-button dialog layout to its binding object without binding any data. The
 * radio buttons are located by id, the stored TodayLiveStat is never read, and executeBindings
 * only clears the dirty bits.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TodayLiveStat;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class HistoryPickerDialogBindingImpl extends HistoryPickerDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Buttons are found by resource id into slots 1 to 3. Slot 0 is the root group, which is
        // located as the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioBtn1, 1);
        sViewsWithIds.put(R.id.radioBtn2, 2);
        sViewsWithIds.put(R.id.radioBtn3, 3);
    }

    public HistoryPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[0]
            );
        // Only the root's tag is cleared, because the buttons were found by id rather than by tag.
        this.radioGroup.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The accepted id is data, not liveStat. Passing anything other than a TodayLiveStat or
        // null throws ClassCastException.
        if (BR.data == variableId) {
            setLiveStat((TodayLiveStat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // only stores the value; nothing in the layout is bound to it
    public void setLiveStat(TodayLiveStat LiveStat) {
        this.liveStat = LiveStat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass just clears the bits. hasPendingBindings is
            // therefore true only between invalidateAll and the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
