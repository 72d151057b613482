/*
 * Finds the recycler view by id inside a nested-scroll root and hands it to the superclass. No
 * expression uses the GoodsTab: setGoodsTab only stores it, with no dirty bit and no rebind
 * request, and executeBindings just clears the flags, so the views stay as inflated.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class EffectsGoodPageBindingImpl extends EffectsGoodPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding tag, so mapBindings finds it by id and puts
        // it in slot 1; slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recylerview, 1);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public EffectsGoodPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EffectsGoodPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data maps to setGoodsTab; other ids return false and a value that is not a
        // GoodsTab fails the cast.
        if (BR.data == variableId) {
            setGoodsTab((cn.peldarel.adk.data.GoodsTab) variable);
        }
        else {
            variableSet = false;
        }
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
    @Override
    public void setGoodsTab(cn.peldarel.adk.data.GoodsTab GoodsTab) {
        this.mGoodsTab = GoodsTab;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
