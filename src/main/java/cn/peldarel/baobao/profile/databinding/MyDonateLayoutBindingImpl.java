/*
 * Gives MyDonateLayoutBinding its three views, found by id when the layout is bound. The dirty
 * flag only records that a bind pass is still due, and executeBindings clears it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.R;

/**
 * Binding with no variables that maps the title bar, the lock button and the tab host by id.
 */
public class MyDonateLayoutBindingImpl extends MyDonateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(R.id.tab_host, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public MyDonateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root LinearLayout, and 1 to 3 follow the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyDonateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes lock, tabHost and titleBar in that order. The casts therefore pick
        // slots 2, 3 and 1, matching title_bar to 1, lock to 2 and tab_host to 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost) bindings[3]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // the layout has no variables
        return false;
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

    /**
     * Though declared last, this initializer runs after the parent constructor returns and before
     * the constructor body. That means the 0x1 set by invalidateAll is the value that remains.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
