/*
 * Concrete binding for the audio item layout, which has no expressions and only locates views. The
 * constructor maps the RelativeLayout root and three id'd children into slots. The dirty flag then
 * records only that the single bind pass, which does nothing, is still pending.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveAudioViewBindingImpl extends LiveAudioViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the id'd views, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.audio, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.duration, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.unread, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * There is one meaningful bit, 0x1. The start value of -1 marks the binding pending until its
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public LiveAudioViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveAudioViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating only re-marks the binding pending, because there are no values to
                // recompute.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, so after it hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
