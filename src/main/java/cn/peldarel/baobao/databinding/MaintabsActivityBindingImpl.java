/*
 * Binds the main tabs screen, whose only binding work belongs to the included bottom tab layout.
 * The constructor registers that binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to it, so the two stay in step. A
 * change reported by the included binding sets bit 0x1 here; that schedules a pass, which runs the
 * included binding's own pending work.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.core.widget.BBWowoViewPager;

public class MaintabsActivityBindingImpl extends MaintabsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the bottom tab layout, and its binding object, not a plain
        // view, is created in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_bottom_tab"},
            new int[] {1},
            new int[] {cn.peldarel.oauth.R.layout.widget_bottom_tab});
        sViewsWithIds = new SparseIntArray();
        // These two views carry no expressions, so they are found by id: the pager in slot 2 and
        // the back button in slot 3.
        sViewsWithIds.put(cn.peldarel.oauth.R.id.viewPager, 2);
        sViewsWithIds.put(cn.peldarel.oauth.R.id.back_button, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MaintabsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MaintabsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (WidgetBottomTabBinding) bindings[1]
            , (BBWowoViewPager) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomTabBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the bottom tab.
        bottomTabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included binding still counts as pending here.
        if (bottomTabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data as well.
        bottomTabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomTabChanged((WidgetBottomTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomTabChanged(WidgetBottomTabBinding BottomTabBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only schedules a pass; executeBindings does not test it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(bottomTabBinding);
    }
}
