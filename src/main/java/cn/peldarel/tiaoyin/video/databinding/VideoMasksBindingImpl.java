/*
 * Binds the overlay layout and shows or hides the included 3:2 mask from the visible variable.
 * setVisible stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 and also invalidates the included binding. executeBindings takes and clears both bits under
 * the lock, then maps visible to VISIBLE or GONE on the mask's root. Last, it runs the included
 * binding's own pass.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class VideoMasksBindingImpl extends VideoMasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root (slot 0), and its binding lands in bindings[1];
        // decals_layout then takes slot 2.
        sIncludes.setIncludes(0,
            new String[] {"video_32_mask"},
            new int[] {1},
            new int[] {R.layout.video_32_mask});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decals_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoMasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoMasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the mask binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.video32Mask);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the mask here too means its own bindings are redone in the same pass,
        // through executeBindingsOn at the end of executeBindings.
        video32Mask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (video32Mask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the visible id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included mask gets the same owner, so it observes with the same lifecycle as this
        // binding.
        video32Mask.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;
        // Mask 0x3 covers both bits, so either a new visible value or a full invalidate recomputes
        // visibility. safeUnbox turns null into false, so before setVisible is called, or after
        // setVisible(null), the mask is GONE; setVisible(true) gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(visible)) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.video32Mask.getRoot().setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Runs after the visibility change, so the included binding's pending work is flushed in
        // the same pass.
        executeBindingsOn(video32Mask);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
