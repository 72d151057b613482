/*
 * Finds a tab layout and a view pager by id under a linear-layout root and passes them to the
 * superclass. No expression is bound: executeBindings only clears the dirty flags, and
 * setActivityData stores the object without setting a flag or requesting a rebind, so the views
 * never change from the data.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class EffectsFragmentBindingImpl extends EffectsFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found by id and placed in slots 1 and 2,
        // which the private constructor casts to TabLayout and ViewPager.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tabLayout, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.viewPager, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public EffectsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 and 2 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EffectsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // A value set under BR.data must be an ActivityData or the cast throws; any other id
        // returns false.
        if (BR.data == variableId) {
            setActivityData((cn.peldarel.adk.data.ActivityData) variable);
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

    public void setActivityData(cn.peldarel.adk.data.ActivityData ActivityData) {
        this.mActivityData = ActivityData;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
