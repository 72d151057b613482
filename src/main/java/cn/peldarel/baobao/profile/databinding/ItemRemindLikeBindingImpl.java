/*
 * Turns a RemindLike into an image. executeBindings reads mRemindLike when the pass runs, asks it
 * for its whisper and sets that whisper's picture URL on image, passing null when either is
 * missing. Only invalidateAll raises the single dirty bit, and the constructor calls it, so the
 * image is set on the first pass and again after each later invalidateAll.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.OldWhisperData;
import cn.peldarel.adk.data.remind.RemindLike;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Shows the liked whisper's first picture. The module's BR has no remindLike variable, so no
 * variable id selects it: the image follows whatever mRemindLike holds at each rebind.
 * Dirty bits: 0x1 invalidateAll.
 */
public class ItemRemindLikeBindingImpl extends ItemRemindLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Both come from their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRemindLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRemindLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views are already in the array, so their tags are cleared.
        this.image.setTag(null);
        setRootTag(root);
        // Raises 0x1 and requests the first pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no id selects the remind like.
        return false;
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
            mDirtyFlags = 0;
        }
        RemindLike remindLike = mRemindLike;
        // A null remindLike or a null whisper both lead to a null URL for the image rather than an
        // exception.
        OldWhisperData whisper = remindLike != null ? remindLike.getWhisper() : null;
        // Example: after invalidateAll the flags are 0x1. The pass copies 0x1 and zeroes the
        // field, and 0x1 & 0x1 is nonzero, so the image is set. A pass that runs with the flags at
        // 0 leaves the image unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingImageUtil.setImageUrl(this.image, whisper != null ? whisper.getShowPicUrl() : null);
        }
    }
}
