/*
 * Concrete binding for the travel visa dialog. The public constructor maps the inflated tree into
 * a five-slot array, and the private one casts the back and more buttons, the tab strip and the
 * pager out of slots 1 to 4 and keeps the root from slot 0. The view model arrives either through
 * setViewModel or through setVariable with BR.viewModel. Both paths set dirty bits under the
 * object lock and request a rebind, and executeBindings clears the bits.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogTravelBindingImpl extends DialogTravelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor casts: back_button 1, more_button 2,
        // tab_layout 3, view_pager 4.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back_button, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.more_button, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tab_layout, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is overwritten by
                // 0x2. hasPendingBindings still reports true.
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
    public void setViewModel(@Nullable cn.peldarel.baobao.live.travel.TravelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; the flags read 0x2 after construction, so this call
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.baobao.live.BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes and
            // stores no model.
            setViewModel((cn.peldarel.baobao.live.travel.TravelViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled instead of throwing.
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
}
