/*
 * Locates the close dialog's five views by id and exposes them through the base class; no
 * expression writes to any of them. setWheelInfo only stores the value, and executeBindings only
 * clears the dirty flags, so once the first pass has run, hasPendingBindings reports false.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.data.FirstPayWheelInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FirstpayCloseDialogBindingImpl extends FirstpayCloseDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 5 behind the root in slot 0, which is why mapBindings is sized
        // 6; the super call reorders them to match the base constructor's cancel, close, giveup,
        // desc, title parameters.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.btn_giveup, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FirstpayCloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstpayCloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 so the pending check returns true until executeBindings runs.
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
        // A value passed under BR.data is cast to FirstPayWheelInfo; a value of the wrong type
        // throws ClassCastException.
        if (BR.data == variableId) {
            setWheelInfo((FirstPayWheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and does not call requestRebind, so storing a new value schedules no pass.
     */
    public void setWheelInfo(FirstPayWheelInfo wheelInfo){
        this.wheelInfo = wheelInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags, so a pass started by invalidateAll ends with nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
