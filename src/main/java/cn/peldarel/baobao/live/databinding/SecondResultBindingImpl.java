/*
 * Wires a FrameLayout-rooted layout to its base binding. mapBindings fills a five-slot array, with
 * slot 0 holding the root and slots 1 to 4 holding the views named in sViewsWithIds. The private
 * constructor casts those slots and hands them to the superclass. The success variable reaches
 * this class through setVariable or setSuccess, while executeBindings only clears the dirty flags
 * and writes nothing to the views.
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
public class SecondResultBindingImpl extends SecondResultBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and the slot numbers must match the casts
        // in the private constructor. For example, btn_close goes to slot 1, which becomes the
        // first view argument.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_close, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_close_top, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_try, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.time_text, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SecondResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: slots 0 to 4, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SecondResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag stops a later mapBindings pass from matching it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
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
    public void setSuccess(@Nullable Boolean success) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mSuccess = success;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.success. Any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (cn.peldarel.baobao.live.BR.success == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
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
