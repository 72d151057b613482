/*
 * Builds the gain grade page binding from its inflated views and tracks three dirty bits: 0x1 for
 * user, 0x2 for gainGrade and 0x4 for invalidateAll. The setters store their values and request a
 * rebind, but executeBindings only clears the flags, so neither value reaches a view through this
 * class.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions; callers set the views.
 */
public class GainGradeFragmentBindingImpl extends GainGradeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 1. Slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GainGradeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GainGradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so user and gainGrade can only be set through setUser and
        // setGainGrade.
        return false;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User user) {
        this.mUser = user;
        synchronized(this) {
            // Each setter ORs in its own bit. Calling both before a pass gives 0x3, or 0x7 if the
            // 0x4 from invalidateAll is still pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setGainGrade(@Nullable cn.peldarel.adk.data.GainGrade gainGrade) {
        this.mGainGrade = gainGrade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
}
