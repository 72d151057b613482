/*
 * Connects the reward dialog layout to its base class: mapBindings locates the close button, the
 * grid and the confirm button by id, and the constructor passes them up. setInfo records the
 * FateboxInfo and sets bit 0x1, while invalidateAll sets both bits. executeBindings only clears
 * the flags, so no view is written from mInfo here, and getInfo just returns the stored value.
 * setVariable answers false for every id, so the info can be supplied only through setInfo.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 
 */
public class FateboxRewardDialogBindingImpl extends FateboxRewardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 match the order of the base constructor's arguments. Slot 0 is the root
        // LinearLayout, which makes four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_close, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recyclerview, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FateboxRewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateboxRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
    public void setInfo(@Nullable cn.peldarel.adk.data.FateboxInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notification is sent here: only the flag and the rebind request
        // change.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
