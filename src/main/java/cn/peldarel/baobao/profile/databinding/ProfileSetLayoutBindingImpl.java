/*
 * Builds ProfileSetLayoutBinding by mapping title_bar to slot 1 and tab_host to slot 2 under a
 * LinearLayout root in slot 0. With no variables, invalidateAll and executeBindings only set and
 * clear one dirty bit.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.R;

public class ProfileSetLayoutBindingImpl extends ProfileSetLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_host, 2);
    }
    private final android.widget.LinearLayout rootLayout;

    public ProfileSetLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots, one fewer than the other layouts here, because only two child views
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileSetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the parent constructor takes the tab host before the
        // title bar.
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost) bindings[2]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
