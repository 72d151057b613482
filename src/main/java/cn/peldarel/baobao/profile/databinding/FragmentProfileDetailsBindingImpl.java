/*
 * Builds the profile details binding from a view tree that is already inflated. mapBindings
 * gathers the root FrameLayout and the RecyclerView into a two-slot array, and the constructor
 * hands the RecyclerView to the base class and schedules one rebind. Because no variables are
 * tracked, each rebind only clears the dirty flags and setVariable refuses every id.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout has no variables: it only finds the list. Dirty bits: 0x1 invalidateAll.
 */
public class FragmentProfileDetailsBindingImpl extends FragmentProfileDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is located by its view id and placed in slot 1 of the bindings array. Slot 0
        // holds the root.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.list, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array: the root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is already in the array, so its tag is cleared.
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
            // True from invalidateAll until the next executeBindings, since those two are the only
            // writers of the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports false for every id, telling the caller the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
