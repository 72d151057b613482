/*
 * Finds the result dialog's nine views and hands them to DialogResultBinding. mapBindings fills a
 * ten-slot array, with the root in slot 0 and each id at the index set in sViewsWithIds. The
 * constructor then casts the slots into the base class's parameter order. There are no variables,
 * so the dirty-flag cycle only tracks whether a rebind is pending.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.werewolf.R;

public class DialogResultBindingImpl extends DialogResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 9 give one slot per id, which sets the count of 10 passed to mapBindings; a
        // new view needs the next index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.result_image, 2);
        sViewsWithIds.put(R.id.win_light, 3);
        sViewsWithIds.put(R.id.win_banner, 4);
        sViewsWithIds.put(R.id.vote_list, 5);
        sViewsWithIds.put(R.id.vote_title, 6);
        sViewsWithIds.put(R.id.waiver_list, 7);
        sViewsWithIds.put(R.id.waiver_layout, 8);
        sViewsWithIds.put(R.id.root_background, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter list, not index order. For example, confirm_button at slot 1
        // becomes confirmButton, the first argument, while root_background at slot 9 fills
        // rootBackground, the third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 drops the starting all-ones value, leaving one bit that means
                // rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Reads and clears under the same lock invalidateAll takes. A concurrent invalidation is
        // therefore either cleared here or lands afterward and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
