/*
 * Forwards a WhisperData from a song row into its included inner layout binding. setWhisperData
 * marks bit 0x2, invalidateAll marks 0x4 and also invalidates the inner binding, and a
 * whole-object change reported by the inner binding marks 0x1. executeBindings pushes the data
 * down through setWhisper only on bit 0x2 or 0x4, then always runs the inner binding's pending
 * work in the same pass. The pending state and the lifecycle owner are shared with the inner
 * binding.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ItemSongBindingImpl extends ItemSongBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0, the root, includes item_song_inner, which lands at binding index 1 of
        // the two-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_song_inner"},
            new int[] {1},
            new int[] {R.layout.item_song_inner});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;

    public ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0 is the inner binding, which onFieldChange routes to
        // onInnerChange.
        super(bindingComponent, root, 1
            , (cn.peldarel.song.databinding.ItemSongInnerBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascading the invalidation keeps the inner layout from showing stale values after a full
        // refresh.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either the row itself or its inner binding has unbound
        // changes.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setWhisperData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisperData(cn.peldarel.adk.data.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the inner layout's lifecycle-aware observers use the same
        // owner as the row.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInnerChange((cn.peldarel.song.databinding.ItemSongInnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInnerChange(cn.peldarel.song.databinding.ItemSongInnerBinding InnerBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        // Bit 0x1 alone does not resend the data: the inner binding already holds it and only
        // needs its own pass below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.innerBinding.setWhisper(whisperData);
        }
        // Runs the inner binding's pending work right away, even when this row had nothing of its
        // own to set.
        executeBindingsOn(innerBinding);
    }
    // bit 0: innerBinding, bit 1: whisperData, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
