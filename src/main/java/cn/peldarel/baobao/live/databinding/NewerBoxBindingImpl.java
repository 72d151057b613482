/*
 * Maps a ConstraintLayout root and one image view found by id into the binding. It accepts a
 * FreeGiftConf through setVariable with BR.item, which setGift stores in mGift. executeBindings
 * has no expressions to evaluate and only resets the dirty flags, so hasPendingBindings turns
 * false after each pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.live.R;

public class NewerBoxBindingImpl extends NewerBoxBinding {

    // Included layouts

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image view is found by id into slot 1, and the root takes slot 0 from its binding
        // tag, giving a two-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fire, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public NewerBoxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public void setGift(@Nullable cn.peldarel.adk.data.FreeGiftConf gift) {
         mGift = gift;
    }

    private NewerBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // The private root field is only used to clear its binding tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; 0x1 belongs to the gift variable in the flag map
                // below.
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
        // Any id other than BR.item returns false and leaves mGift unchanged.
        if (cn.peldarel.baobao.live.BR.item == variableId) {
            setGift((cn.peldarel.adk.data.FreeGiftConf) variable);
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
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
