/*
 * Binds a phone-login layout whose only mapped view is its root FrameLayout. It accepts one
 * variable, BR.sysHelp, and stores it. executeBindings writes nothing to any view and only clears
 * the dirty flag, so a rebind here only resets the pending state that hasPendingBindings reports.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysHelpData;
import cn.peldarel.baobao.profile.BR;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: with no id table and no includes, bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. executeBindings clears every bit, so any nonzero value
                // means only that a pass is pending.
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
        // Any other id returns false, and a value that is not a SysHelpData makes the cast throw
        // ClassCastException.
        if (BR.sysHelp == variableId) {
            setSysHelp((SysHelpData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSysHelp(SysHelpData sysHelp) {
        // Stores only: no dirty bit is set and no rebind is requested.
        this.mSysHelp = sysHelp;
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
    // dirty flag; every bit is set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
