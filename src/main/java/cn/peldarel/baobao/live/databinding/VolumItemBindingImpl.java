/*
 * Binds a nullable Float volume onto one view inside a RelativeLayout through
 * AudioBindUtil.setVolume. setVolume stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings hands the stored value on whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class VolumItemBindingImpl extends VolumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.view.View volumeView;

    public VolumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 is the root layout and slot 1 is the volume view. No id map
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VolumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.volumeView = (android.view.View) bindings[1];
        this.volumeView.setTag(null);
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
        // Only the data id is accepted, and the value must be a Float or null.
        if (BR.data == variableId) {
            setVolume((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This is not an override, because the base class declares no abstract setter for the volume.
     */
    public void setVolume(@Nullable java.lang.Float Volume) {
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        java.lang.Float volume = mVolume;
        // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // is nonzero, so the view is written with null even if no volume was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.baobao.live.audio.AudioBindUtil.setVolume(this.volumeView, volume);
        }
    }
    // bit 0: volume, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
