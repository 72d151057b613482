/*
 * Wraps the vote row layout as a binding with no variables. Construction locates the root by its
 * tag and six child views by id, hands them to UservoteViewLayoutBinding and requests one pass.
 * With no expressions bound, executeBindings only clears the dirty flags.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.R;

public class UservoteViewLayoutBindingImpl extends UservoteViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root and slots 1 to 6 are found by id, which is why mapBindings is
        // asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portrait, 1);
        sViewsWithIds.put(R.id.portrait_num, 2);
        sViewsWithIds.put(R.id.user_status, 3);
        sViewsWithIds.put(R.id.role, 4);
        sViewsWithIds.put(R.id.forfeit, 5);
        sViewsWithIds.put(R.id.votes, 6);
    }

    public UservoteViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UservoteViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview.MeasureRecyclerView) bindings[6]
            );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.voteLayout.setTag(null);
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
        // No variable is declared for this layout; every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is the whole pass; it only makes hasPendingBindings return false
        // again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
