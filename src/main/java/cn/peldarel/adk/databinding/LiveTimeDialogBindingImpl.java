/*
 * Connects the views of the live time dialog layout to the fields of LiveTimeDialogBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree with sViewsWithIds and return a seven-slot array. The private constructor passes slots 1 to
 * 6 to the base class and keeps slot 0 as the root. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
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
public class LiveTimeDialogBindingImpl extends LiveTimeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills with the view of that id, and it must
        // match the index cast in the constructor; for example radio_time goes to slot 4, which is
        // passed on as the RadioButton.
        sViewsWithIds.put(cn.peldarel.adk.R.id.iv_back, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.iv_close, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.radio_group, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.radio_time, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.container, 5);
        sViewsWithIds.put(cn.peldarel.adk.R.id.tv_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field listener is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used, and setRootTag then stores
        // this binding on the root so DataBindingUtil can return it for that view later.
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
            // The read and the clear happen under the same lock, so a flag set by another thread
            // after this read is kept for the next pass.
            mDirtyFlags = 0;
        }
    }
}
