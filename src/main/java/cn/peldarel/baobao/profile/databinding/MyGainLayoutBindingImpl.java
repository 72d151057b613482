/*
 * Concrete binding for the gain layout. A static table assigns each of eleven view ids a slot, and
 * mapBindings fills a 12-slot array from the inflated root, with the root LinearLayout at slot 0.
 * The private constructor casts the slots and hands them to MyGainLayoutBinding in that
 * superclass's parameter order, not in slot order. The dirty flags only record that a rebind is
 * pending; executeBindings clears them and updates no view.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.profile.R;

public class MyGainLayoutBindingImpl extends MyGainLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.grade_lay, 2);
        sViewsWithIds.put(R.id.gainNum, 3);
        sViewsWithIds.put(R.id.withdrawal, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.export_total, 7);
        sViewsWithIds.put(R.id.export_today, 8);
        // Slot 9 (exchange) is passed second and cast to DrawableCenterButton, and slot 4
        // (withdrawal) is passed last and cast to ConstraintLayout, so the view types in the
        // layout must match these casts.
        sViewsWithIds.put(R.id.exchange, 9);
        sViewsWithIds.put(R.id.export, 10);
        sViewsWithIds.put(R.id.desc, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MyGainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyGainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (cn.peldarel.adk.core.widget.DrawableCenterButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            );
        // bindings[0] is the root LinearLayout. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind from the start.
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
                // Any nonzero flag, including the constructor's 0x1, counts as pending until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
