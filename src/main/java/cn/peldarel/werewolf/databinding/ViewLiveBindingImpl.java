/*
 * Builds the live-view binding. The constructor collects the tagged root and ten id-mapped views
 * through mapBindings, passes the ten to ViewLiveBinding, keeps the root privately and requests
 * one pass. No expressions are bound, so each pass only clears the dirty flags.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.R;

public class ViewLiveBindingImpl extends ViewLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 10; this mapping decides which array entry each cast in the
        // private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_video_view_container, 1);
        sViewsWithIds.put(R.id.freeVolume, 2);
        sViewsWithIds.put(R.id.freeVolumeImage, 3);
        sViewsWithIds.put(R.id.rl_volume, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.portrait_bg, 6);
        sViewsWithIds.put(R.id.portrait, 7);
        sViewsWithIds.put(R.id.volumeImage, 8);
        sViewsWithIds.put(R.id.remind, 9);
        sViewsWithIds.put(R.id.user_info, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewLiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here is the root in slot 0 plus the ten id-only views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order; for example, slot 2 (freeVolume)
        // becomes freeVolumeContainer and slot 1 becomes the grid container.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.peldarel.werewolf.live.view.FreeVolumeView) bindings[3]
            , (cn.peldarel.werewolf.live.ui.GridVideoViewContainer) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.werewolf.live.view.VolumeView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The root has no public field in ViewLiveBinding, so it is held here, and its tag is
        // cleared because it was found by tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, which only clears that bit.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock is all the pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
