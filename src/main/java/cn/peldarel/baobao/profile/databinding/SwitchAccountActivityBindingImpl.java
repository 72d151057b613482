/*
 * Binds an account-switch layout that holds a view pager under a LinearLayout root. The
 * constructor maps the pager, passes it to the parent and calls invalidateAll. setUser, reached
 * through setVariable with BR.data, stores the user, and executeBindings only clears the dirty
 * flags, so no view changes when the user is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class SwitchAccountActivityBindingImpl extends SwitchAccountActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager is found by id into slot 1, beside the root at slot 0.
        sViewsWithIds.put(R.id.viewpager, 1);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SwitchAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SwitchAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.adk.core.widget.BBWowoViewPager) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // BR.data carries the user here; a value of another type throws ClassCastException.
            setUser((cn.peldarel.adk.data.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User user) {
        // Stores only: it sets no flag, sends no notification and requests no rebind.
        this.user = user;
    }

    @Override
    protected void executeBindings() {
        // Clears pending work without touching any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
