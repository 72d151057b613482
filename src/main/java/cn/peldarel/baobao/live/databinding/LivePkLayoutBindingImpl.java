/*
 * Turns the isRefreshing and isEmpty flags into the visibility of the title view and of the
 * included unavailable layout. The setters raise bits 0x2 and 0x4, and invalidateAll sets 0x8. The
 * included binding is observed as local field 0 and raises 0x1. executeBindings copies and clears
 * the bits under the lock and unboxes both flags, treating null as false. It shows the title only
 * while refreshing and empty, and the unavailable layout only while empty and not refreshing.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LivePkLayoutBindingImpl extends LivePkLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes live_unavailable, whose binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"live_unavailable"},
            new int[] {2},
            new int[] {cn.peldarel.baobao.live.R.layout.live_unavailable});
        // The refresh layout and recycler view are found by id into slots 3 and 4; neither is
        // bound to data here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.recylerview, 4);
    }

    public LivePkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivePkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included unavailable binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.baobao.live.databinding.LiveUnavailableBinding) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (cn.peldarel.devlib.widget.LiveRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.unavailableBinding);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x8, which lies in the 0xe mask, and also invalidates the
     * included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        unavailableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unavailableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends BR.isRefreshing and BR.isEmpty to their setters. Each value must be a Boolean or null,
     * or the cast throws, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isRefreshing == variableId) {
            setIsRefreshing((Boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call raises 0x2 and schedules a rebind, even when the value is unchanged.
     */
    @Override
    public void setIsRefreshing(@Nullable Boolean isRefreshing) {
        this.mIsRefreshing = isRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRefreshing);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.unavailableBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included unavailable binding, is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnavailableBinding((cn.peldarel.baobao.live.databinding.LiveUnavailableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks 0x1. That bit is outside the 0xe mask, so it does not change either
     * visibility.
     */
    private boolean onChangeUnavailableBinding(cn.peldarel.baobao.live.databinding.LiveUnavailableBinding UnavailableBinding, int fieldId) {
        if (fieldId == BR._all) {
        
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRefreshing = mIsRefreshing;
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRefreshing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        boolean flag = false;
        boolean refreshingAndEmpty = false;
        boolean emptyAndNotRefreshing = false;
        int unavailableVisibility = 0;
        int titleViewVisibility = 0;

        // 0xe covers isRefreshing (0x2), isEmpty (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                // A null flag is skipped and keeps the default false.
                if (isRefreshing != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRefreshing)
                    androidxDatabindingViewDataBindingSafeUnboxIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshing);
                }
                if (isEmpty != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isRefreshing)
                flag = !androidxDatabindingViewDataBindingSafeUnboxIsRefreshing;
                refreshingAndEmpty = androidxDatabindingViewDataBindingSafeUnboxIsRefreshing & androidxDatabindingViewDataBindingSafeUnboxIsEmpty;
            if((dirtyFlags & 0xeL) != 0) {
                if(refreshingAndEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                emptyAndNotRefreshing = androidxDatabindingViewDataBindingSafeUnboxIsEmpty & flag;
                // The visibilities follow this truth table. Refreshing and empty gives title
                // VISIBLE and unavailable GONE. Empty and not refreshing gives the reverse. Not
                // empty, or both flags null, hides both.
                titleViewVisibility = refreshingAndEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xeL) != 0) {
                if(emptyAndNotRefreshing) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                unavailableVisibility = emptyAndNotRefreshing ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is set on the included layout's root view, so the whole unavailable
            // layout shows or hides at once.
            this.unavailableBinding.getRoot().setVisibility(unavailableVisibility);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // Called on every pass, whether or not the visibilities were recomputed.
        executeBindingsOn(unavailableBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
