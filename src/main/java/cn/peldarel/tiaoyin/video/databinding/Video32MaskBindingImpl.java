/*
 * Sizes a frame to a fixed aspect ratio and paints the strips above and below it with one shared
 * drawable. setVariable and setMaskDrawable mark bit 0x1 and request a rebind, and invalidateAll
 * marks 0x2. executeBindings applies the constant ratio only on a full refresh, and applies the
 * drawable on either bit.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class Video32MaskBindingImpl extends Video32MaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views are located by id into slots 1 to 3, in the same order they are passed
        // to super: top mask, aspect frame, bottom mask.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_mask, 1);
        sViewsWithIds.put(R.id.aspect_layout, 2);
        sViewsWithIds.put(R.id.botton_mask, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Video32MaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Video32MaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (cn.peldarel.common.widget.AspectFrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id BR.b carries the mask drawable into setMaskDrawable; any other id returns false,
        // and a non-Drawable value fails the cast.
        if (BR.b == variableId) {
            setMaskDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaskDrawable(@Nullable android.graphics.drawable.Drawable MaskDrawable) {
        this.mMaskDrawable = MaskDrawable;
        synchronized(this) {
            // Example: setMaskDrawable alone leaves 0x1. In executeBindings, 0x1 & 0x2 is 0, so
            // the ratio is skipped; 0x1 & 0x3 is not, so both strips take the new drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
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
            // Taking and clearing the flags under the lock lets a setter arriving mid-pass set its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable maskDrawable = mMaskDrawable;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // 3:2, the frame the mask leaves clear
            this.aspectLayout.setAspectRatio(1.5f);
        }
        // Both strips receive the same drawable instance, and a null drawable is passed to both
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topMask, maskDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottonMask, maskDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maskDrawable
        flag 1 (0x2L): null
    flag mapping end*/
}
