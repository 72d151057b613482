/*
 * Finds the views of the pay method layout and feeds them to the abstract parent. It binds no
 * variables, so its dirty-flag cycle only sets and clears one bit. The public constructor has
 * mapBindings walk the root into a six-slot array, with slot 0 the root and slots 1 to 5 the
 * id-mapped views. The private constructor casts each slot to its field type, then invalidateAll
 * schedules a first rebind that writes nothing.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions; callers set the views.
 */
public class PayMethodLayoutBindingImpl extends PayMethodLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indexes the private constructor reads, or a field gets the wrong view or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.ali_layout, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.ali_check_box, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.wechat_layout, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.wechat_check_box, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.ok_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayMethodLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PayMethodLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
