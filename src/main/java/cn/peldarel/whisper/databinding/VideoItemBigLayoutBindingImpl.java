/*
 * Binds a big video card. The constructor maps three slots, adopts the included bottom bar binding
 * as a child and flags a full pass. setData, a BR.data setVariable or a change of the whole bar
 * sets a dirty bit. executeBindings loads the cover image when data changed or everything was
 * invalidated, then always runs the bar's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to the bar as well.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

public class VideoItemBigLayoutBindingImpl extends VideoItemBigLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the included bottom bar; the cover image is mapped by id into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs off the root (index 0) and fills slot 2.
        sIncludes.setIncludes(0, new String[]{"whisper_bottom_layout"}, new int[]{2}, new int[]{R.layout.whisper_bottom_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_image_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoItemBigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the cover image and 2 the bottom bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoItemBigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the bottom bar binding, watched as field id 0.
        super(bindingComponent, root, 1
            , (WhisperBottomLayoutBinding) bindings[2]
            , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[1]
            );
        // Makes this binding the bar's container, so the bar's rebind requests go through this
        // one.
        setContainedBinding(this.bottomLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the bar, so a full pass refreshes both.
                mDirtyFlags = 0x4L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return bottomLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data (36) is accepted; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's data property before the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of the bar sets 0x1; any other field id is ignored
                // and returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits: 0x1 bottom bar changed, 0x2 data changed, 0x4 full invalidate. The cover shows the
     * whisper's picture; the counters are filled by the card's holder.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData data = mData;
        // Mask 0x6 skips the bar bit: flags of 0x1 alone leave the cover untouched, while 0x2 or
        // 0x4 reload it. Null data keeps the old image.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            BBImageLoader.loadImage(this.bigImageView, data.getPicUrl());
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
