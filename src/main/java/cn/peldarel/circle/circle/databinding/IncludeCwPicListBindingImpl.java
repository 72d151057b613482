/*
 * Binds a list of pictures into a CWhisperPicRecyclerView inside a RelativeLayout. setPicList
 * stores the list, marks bit 1 and requests a rebind. executeBindings then passes the list to the
 * view's setPicList helper; on the initial bind only, it also passes the default_gap_4 dimension
 * as both spacing arguments. setWhisper only stores the CWhisper and triggers no update.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class IncludeCwPicListBindingImpl extends IncludeCwPicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the two slots are the root and the recycler view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: bit 1 picList, bit 2 initial bind
    private long mDirtyFlags = -1L;

    public IncludeCwPicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeCwPicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.circle.circle.widget.CWhisperPicRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit with bit 2, which both update masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
        // BR.whisper goes to setWhisper and BR.data to setPicList. The List cast checks only that
        // the value is a List, not the type of its elements.
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else if (BR.data == variableId) {
            setPicList((java.util.List<cn.peldarel.adk.data.Pic>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        // Only stores the field: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mWhisper.
        this.mWhisper = Whisper;
    }

    @Override
    public void setPicList(@Nullable java.util.List<cn.peldarel.adk.data.Pic> PicList) {
        // Bit 0 is unused; the picture list uses bit 1, and the initial bind uses bit 2.
        this.mPicList = PicList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.util.List<cn.peldarel.adk.data.Pic> picList = mPicList;

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the list bit or the initial-bind bit is dirty; a null list is passed
            // through as is.
            cn.peldarel.circle.circle.widget.CWhisperPicRecyclerViewKt.setPicList(this.picRecyclerView, picList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs once; the same dimension, read in pixels by getDimension, is given for both
            // spacing arguments.
            cn.peldarel.circle.circle.widget.CWhisperPicRecyclerViewKt.setLayoutManagerSpace(this.picRecyclerView, this.picRecyclerView.getResources().getDimension(R.dimen.default_gap_4), this.picRecyclerView.getResources().getDimension(R.dimen.default_gap_4));
        }
    }
}
