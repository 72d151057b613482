/*
 * Binds magic_confirm_dialog by mapping its root FrameLayout and the cancel, close and confirm
 * views found by id. A MagicInit can be set directly or through setVariable, but executeBindings
 * reads nothing from it and only clears the dirty bit that invalidateAll sets.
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
public class MagicConfirmDialogBindingImpl extends MagicConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 go to the views with ids cancel, close and confirm, matching the order
        // of the casts in the constructor.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.cancel, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.confirm, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MagicConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass.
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
    public void setMagicInit(@Nullable cn.peldarel.baobao.live.data.MagicInit magicInit) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views are
        // not touched; getMagicInit returns what was stored last.
        this.mMagicInit = magicInit;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.magicInit is routed to setMagicInit and reported as handled. Any other id returns
        // false and changes nothing.
        if (cn.peldarel.baobao.live.BR.magicInit == variableId) {
            setMagicInit((cn.peldarel.baobao.live.data.MagicInit) variable);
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
            // No view depends on the variable, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
