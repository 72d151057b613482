/*
 * Concrete binding for audio_record_view. The record list, remind icon and remind text are found
 * by id into slots 1 to 3 and passed to the superclass, and the FrameLayout root stays in slot 0.
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings only clears the bits and
 * writes to no view.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class AudioRecordViewBindingImpl extends AudioRecordViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.record_list, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.remind_icon, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.remind_text, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits are set at construction and invalidateAll then narrows the value to 0x1. Only
     * executeBindings returns it to zero, which is what hasPendingBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AudioRecordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AudioRecordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public void setShowList(@Nullable Boolean showList) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mShowList = showList;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Overwrites the initial true, so every variable id is rejected and showList can be set
        // only through setShowList.
        variableSet = false;
        return variableSet;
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
    }
}
