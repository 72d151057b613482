/*
 * Fills the home page binding: it maps six ids to slots, casts each slot into the base constructor
 * and keeps dirty bits for rebind passes. Those passes bind nothing, because the layout has no
 * variables.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeSongFragmentBindingImpl extends HomeSongFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the base constructor's parameters, so control_bar feeds controlBar
        // and view_pager feeds viewPager. Moving one id changes which field gets which view.
        sViewsWithIds.put(cn.peldarel.baobao.R.id.control_bar, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.filter, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.fliter_btn, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.tab_layout, 4);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.upload_panel, 5);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.view_pager, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeSongFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeSongFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The root must be a LinearLayout, or this cast fails when the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. This call in the constructor replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variables have no BR ids; they are set through their setters.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
