/*
 * Connects the wheel ranking dialog layout to its base binding class. The four children are
 * located by id through sViewsWithIds, cast in the constructor and passed up to the superclass;
 * only the root layout is kept here. The config variable is stored without marking anything dirty,
 * and executeBindings only clears the flags, so a binding pass updates no view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class WheelRankListDialogBindingImpl extends WheelRankListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tab_layout, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.refresh, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WheelRankListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WheelRankListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: back (1), refresh (3),
        // tabs (2), pager (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (cn.peldarel.adk.core.ScrollControlViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the four children are located by id.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((cn.peldarel.baobao.live.data.WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value. No flag is set and no rebind is requested, so hasPendingBindings
     * does not change.
     */
    public void setConfig(@Nullable cn.peldarel.baobao.live.data.WheelConfig Config) {
        this.config = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
