/*
 * Builds the binding for a layout with four id-tagged text entries and no bound variables. The
 * public constructor maps the view tree once, and the private one hands the four TextViews to the
 * base class. The dirty flag only records whether the single empty binding pass has run. Every
 * variable and field change is refused, so a rebind does no work beyond clearing that flag.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables: GoldEggDialog sets the click listeners of the entries.
 */
public class EggMoreViewBindingImpl extends EggMoreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 4 of the bindings array and slot 0 is the root, so mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.help_text, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rule_text, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.record_text, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rank_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public EggMoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EggMoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-processing tag left on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is nothing to bind; requestRebind then schedules the
            // pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions: the views are only looked up by id.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
