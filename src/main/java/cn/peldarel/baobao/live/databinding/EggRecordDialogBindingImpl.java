/*
 * Binds the record dialog layout, where two views are found by id. The record variable can be set
 * directly or by its BR id, and each set marks a dirty bit and schedules a rebind. The binding
 * pass only clears the flags, so the record is kept for getEggRecord and is never written into the
 * views here.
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
public class EggRecordDialogBindingImpl extends EggRecordDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the close image, slot 2 the list and slot 0 the root, so three slots are
        // mapped.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.button, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.record_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EggRecordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EggRecordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the record and 0x2 the full invalidation; both bits are set so the
                // first pass counts as a change of everything.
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
    public void setEggRecord(@Nullable cn.peldarel.adk.data.EggMyRecord eggRecord) {
        this.mEggRecord = eggRecord;
        synchronized(this) {
            // OR keeps any bit already pending, so a record set before the scheduled pass runs
            // shares that same pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.baobao.live.BR.eggRecord == variableId) {
            // The cast throws ClassCastException if the value given under BR.eggRecord is not an
            // EggMyRecord; null passes through.
            setEggRecord((cn.peldarel.adk.data.EggMyRecord) variable);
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
