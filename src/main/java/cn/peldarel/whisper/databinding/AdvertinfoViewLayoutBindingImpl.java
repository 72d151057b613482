/*
 * Maps the advert-info layout into its three views and keeps the dirty-flag bookkeeping every
 * binding needs. An AdvertInfo can be set as the data variable, but executeBindings only clears
 * the flags and writes to no view. Content reaches the image and description only through the
 * public view fields.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.BR;

public class AdvertinfoViewLayoutBindingImpl extends AdvertinfoViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container; slots 1 and 2 are the image and text, found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.whisper.R.id.image, 1);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.desc, 2);
    }

    public AdvertinfoViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdvertinfoViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is also the container field, so its tag is the only one to clear.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, set once by the constructor's call.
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
        // An AdvertInfo passed as data is accepted and reported as set. Any other id returns
        // false, and a value of another type fails the cast.
        if (BR.data == variableId) {
            setAdvertInfo((cn.peldarel.adk.data.AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvertInfo(@Nullable cn.peldarel.adk.data.AdvertInfo AdvertInfo) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind here. Without it, hasPendingBindings would keep
        // reporting work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
