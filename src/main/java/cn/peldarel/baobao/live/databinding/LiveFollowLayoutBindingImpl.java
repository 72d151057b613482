/*
 * Implements the follow layout binding, whose only computed output is the visibility of the
 * included unavailable layout: it is shown when showLayout is true and available is not true.
 * Setters record dirty bits and request a rebind. executeBindings reads and clears the bits, works
 * out the visibility, then runs the included binding's pending work. The included binding is
 * registered as a contained binding, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * pass through to it, so it stays in step with this one.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveFollowLayoutBindingImpl extends LiveFollowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, the live_unavailable layout, sits at binding slot 1 under the root at index
        // 0; there are six slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"live_unavailable"},
            new int[] {1},
            new int[] {R.layout.live_unavailable});
        // The list, the available container, the tip and the popular button are found by id, at
        // slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.live_available, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.goto_popular, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included binding, and case 0 of onFieldChange
        // handles it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.peldarel.baobao.live.databinding.LiveUnavailableBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the included binding lets changes reported by it reach onFieldChange as
        // local field 0.
        setContainedBinding(this.liveUnavailable);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies inside the 0x1a mask, so the next pass
                // recomputes the visibility.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so it rebinds together with this one.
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
        // Pending work in the included binding counts as pending here too.
        if (liveUnavailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted, each routed to its own setter; any other id returns
        // false.
        if (BR.g == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (BR.S == variableId) {
            setTipVisible((Boolean) variable);
        }
        else if (BR.e == variableId) {
            setShowLayout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailable(@Nullable Boolean Available) {
        this.available = Available;
        synchronized(this) {
            // 0x2 is the available bit, one part of the 0x1a mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }
    @Override
    public void setShowLayout(@Nullable Boolean ShowLayout) {
        this.showLayout = ShowLayout;
        synchronized(this) {
            // 0x8 is the showLayout bit, one part of the 0x1a mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }
    public void setTipVisible(@Nullable Boolean TipVisible) {
        this.tipVisible = TipVisible;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included layout observes lifecycle-aware data
        // under the same owner.
        liveUnavailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveUnavailable((cn.peldarel.baobao.live.databinding.LiveUnavailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveUnavailable(cn.peldarel.baobao.live.databinding.LiveUnavailableBinding LiveUnavailable, int fieldId) {
        // Only a change reported with the id in BR.a sets bit 0x1 and returns true to request a
        // rebind. That bit lies outside the 0x1a mask, so on its own it leaves the visibility
        // unchanged and only the included binding's pass runs.
        if (fieldId == BR.a) {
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
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAvailable = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAvailableShowLayout = null;
        int androidMViewVISIBLEAndroidMViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLayoutAvailable = false;
        java.lang.Boolean mAvailable = available;
        java.lang.Boolean mShowLayout = showLayout;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailaleShowLayout = false;

        // 0x1a covers available (0x2), showLayout (0x8) and the full refresh (0x10); a change
        // reported only by the included binding (0x1) skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset value counts as false.
            androidxDatabindingViewDataBindingSafeUnboxAvailable = androidx.databinding.ViewDataBinding.safeUnbox(mAvailable);
            androidxDatabindingViewDataBindingSafeUnboxAvailableShowLayout = androidx.databinding.ViewDataBinding.safeUnbox(mShowLayout);
            androidxDatabindingViewDataBindingSafeUnboxShowLayoutAvailable = !androidxDatabindingViewDataBindingSafeUnboxAvailable;
            // Worked values: available null with showLayout true gives !false & true = true, so
            // VISIBLE; available true gives false, so GONE; showLayout null gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxAvailaleShowLayout = androidxDatabindingViewDataBindingSafeUnboxAvailableShowLayout & androidxDatabindingViewDataBindingSafeUnboxShowLayoutAvailable;

            if ((dirtyFlags & 0x1aL) != 0) {
                // The 0x40 and 0x20 bits only record which branch was taken, in the local copy;
                // nothing below reads them.
                if(androidxDatabindingViewDataBindingSafeUnboxAvailaleShowLayout) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !safeUnbox(available) & safeUnbox(showLayout) ? View.VISIBLE : View.GONE
                androidMViewVISIBLEAndroidMViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAvailaleShowLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.liveUnavailable.getRoot().setVisibility(androidMViewVISIBLEAndroidMViewGONE);
        }
        // Runs any pending bind of the included layout after this layout's own work, whether or
        // not the mask matched.
        executeBindingsOn(liveUnavailable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveUnavailable
        flag 1 (0x2L): available
        flag 3 (0x8L): showLayout
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(available) & safeUnbox(showLayout) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !safeUnbox(available) & safeUnbox(showLayout) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
