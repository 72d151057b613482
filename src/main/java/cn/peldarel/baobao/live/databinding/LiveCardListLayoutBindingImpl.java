/*
 * Drives the card list's placeholders from two flags. Setting showLoading or showEmpty marks a
 * dirty bit and requests a rebind. executeBindings then turns the pair into visibilities for the
 * empty text and for the included unavailable layout. The included layout is a contained binding
 * that is also observed as local field 0, and invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to it.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LiveCardListLayoutBindingImpl extends LiveCardListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, hosts the included live_unavailable layout, whose binding takes slot
        // 2. The array size of 5 matches the slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"live_unavailable"},
            new int[] {2},
            new int[] {cn.peldarel.baobao.live.R.layout.live_unavailable});
        // The refresh layout and recycler view have ids but no expressions, so they take slots 3
        // and 4. The empty text, slot 1, is found through its binding expression instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.refreshlayout, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recylerview, 4);
    }
    /**
     * Bit 0x1 means the included binding changed, 0x2 showLoading, 0x4 showEmpty and 0x8
     * invalidate all. Bits 0x10 to 0x80 appear only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LiveCardListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveCardListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 registers one observed local field, the included binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.baobao.live.databinding.LiveUnavailableBinding) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (cn.peldarel.devlib.widget.LiveRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.liveUnavailable);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which falls inside the 0xe mask and so forces the visibilities to
                // be recomputed.
                mDirtyFlags = 0x8L;
        }
        liveUnavailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveUnavailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the two flag ids are accepted. Anything else returns false.
        if (cn.peldarel.baobao.live.BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (cn.peldarel.baobao.live.BR.showEmpty == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.showEmpty);
        super.requestRebind();
    }

    @Override
    public void setShowLoading(Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.showLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveUnavailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding, and any other id is ignored.
                return onChangeUnavailable((cn.peldarel.baobao.live.databinding.LiveUnavailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnavailable(cn.peldarel.baobao.live.databinding.LiveUnavailableBinding Unavailable, int fieldId) {
        // Only a change to all of the included binding's properties marks bit 0x1. That bit is
        // outside the 0xe mask in executeBindings, so it marks this binding pending without
        // recomputing the visibilities.
        if (fieldId == cn.peldarel.baobao.live.BR._all) {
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
        // The flags are snapshotted and cleared under the lock, so a setter that runs mid-pass
        // triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.Boolean showEmpty = mShowEmpty;
        int unavailableRootVisibility = 0;
        int emptyTextVisibility = 0;

        // The mask 0xe covers showLoading, showEmpty and invalidate all.
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag behaves like false.
            boolean showLoadingValue = ViewDataBinding.safeUnbox(showLoading);
            boolean showEmptyValue = ViewDataBinding.safeUnbox(showEmpty);
            // With loading and empty both true, the empty text is VISIBLE and the unavailable
            // layout is GONE. With empty true and loading false, the unavailable layout is VISIBLE
            // and the text is GONE. With empty false, both are GONE.
            boolean loadingAndEmpty = showLoadingValue & showEmptyValue;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= loadingAndEmpty ? 0x80L : 0x40L;
            }
            boolean emptyNotLoading = showEmptyValue & !showLoadingValue;
            emptyTextVisibility = loadingAndEmpty ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= emptyNotLoading ? 0x20L : 0x10L;
            }
            unavailableRootVisibility = emptyNotLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is set on the included layout's root view, because the include tag itself
            // is not a view.
            this.liveUnavailable.getRoot().setVisibility(unavailableRootVisibility);
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // Runs the included binding's pending work on every pass, whether or not a flag changed
        // here.
        ViewDataBinding.executeBindingsOn(liveUnavailable);
    }
}
