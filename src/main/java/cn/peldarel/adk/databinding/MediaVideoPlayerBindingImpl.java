/*
 * Builds MediaVideoPlayerBinding from the inflated player layout and keeps the desc variable.
 * mapBindings fills six slots: the FrameLayout root at 0 and the five id-mapped views after it,
 * which the private constructor hands to the base class. setDesc stores mDesc and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings clears the bits and
 * writes no view, so a new desc changes only what getDesc returns.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MediaVideoPlayerBindingImpl extends MediaVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.image1, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.image2, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.content_text, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.back_layout, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.portrait, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MediaVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the desc bit 0x1; either way
                // the flags are nonzero, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // desc is set through setDesc only; it has no BR id.
        boolean variableSet = false;
            return variableSet;
    }

    public void setDesc(@Nullable cn.peldarel.adk.data.song.WDesc Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules a pass rather than binding at once, so several setDesc calls
        // made before that pass runs lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The pictures and the lyric follow the playback position; VideoPlayerView draws them.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): null
    flag mapping end*/
}
