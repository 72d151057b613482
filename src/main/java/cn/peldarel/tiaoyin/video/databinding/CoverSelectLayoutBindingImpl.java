/*
 * Builds the cover picker binding. mapBindings scans the inflated root once and fills a five-slot
 * array: slot 0 gets the root LinearLayout, and slots 1 to 4 get the views whose ids the static
 * table maps to them. The private constructor casts each slot to its field's type, passes the
 * views to the parent in the same order, then tags the root and requests a first pass. There are
 * no variables or observed fields, so a binding pass only resets the dirty flag.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoverSelectLayoutBindingImpl extends CoverSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array and must match the index the constructor
        // reads; otherwise a cast fails or a field gets the wrong view.
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.thumb_list, 1);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.iv_preview, 2);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.cancel, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.complete, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CoverSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoverSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.video.view.ThumbListView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
