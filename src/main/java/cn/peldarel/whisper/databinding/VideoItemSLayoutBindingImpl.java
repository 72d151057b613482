/*
 * Binds a small video cell with two slots, the root FrameLayout and the thumbnail. It has no
 * observed fields and two dirty bits: 0x1 from setData and 0x2 from invalidateAll. Each bit starts
 * a rebind. executeBindings takes and clears the bits under the lock before loading the whisper's
 * picture.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

public class VideoItemSLayoutBindingImpl extends VideoItemSLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the thumbnail is mapped by id into slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoItemSLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoItemSLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the thumbnail keeps its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, so a pending 0x1 folds into the full pass.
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
        boolean variableSet = true;
        // Only BR.data (36) is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the data property before requesting the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever marks the cell dirty.
        return false;
    }

    /**
     * Bits: 0x1 data changed, 0x2 full invalidate. The thumbnail shows the whisper's picture; a
     * cell without data keeps what it shows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock together with the copy, so a setData during the pass marks
            // the cell dirty again.
            mDirtyFlags = 0;
        }
        WhisperData data = mData;
        // Mask 0x3 accepts either bit; right after construction, setData gives 0x2|0x1 = 0x3 and
        // one image load.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            BBImageLoader.loadImage(this.image, data.getPicUrl());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
