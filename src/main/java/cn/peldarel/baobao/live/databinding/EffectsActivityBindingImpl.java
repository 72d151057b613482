/*
 * Binds the effects screen layout, whose ConstraintLayout root holds a tab layout, a back button
 * and a view pager. There are no variables, so rebinding only clears one dirty bit.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

public class EffectsActivityBindingImpl extends EffectsActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is tabLayout, slot 2 back and slot 3 viewPager. The constructor therefore passes
        // slots 2, 1, 3 to match the superclass parameter order.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tabLayout, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.viewPager, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L keeps the binding dirty until invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public EffectsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EffectsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the single dirty bit, because there are no variables to track.
                mDirtyFlags = 1L;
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
            // Any variable id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does, and it leaves hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
