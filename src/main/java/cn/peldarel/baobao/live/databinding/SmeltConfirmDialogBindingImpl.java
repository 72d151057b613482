/*
 * Wraps a confirm dialog layout whose seven child views are found only by id and handed to the
 * base class as fields; no view receives a bound value. setVariable accepts a SmeltItem under
 * BR.data and stores it in mSmeltItem. invalidateAll and hasPendingBindings use a dirtyFlags field
 * guarded by synchronized(this), and executeBindings only clears that field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class SmeltConfirmDialogBindingImpl extends SmeltConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the eight-slot bindings array. Slot 0 is the root, so the ids
        // fill 1 to 7. The constructor passes those slots to the base in its parameter order, not
        // in slot order.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.hint1, 4);
        sViewsWithIds.put(R.id.hint2, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // DirtyFlags
    private long dirtyFlags = -1L;
    public SmeltConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmeltConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root is kept in a private field; the seven children are held by the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the next pass clears the
                // field.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data returns false; a value of another class throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setSmeltItem((cn.peldarel.adk.data.SmeltItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmeltItem(@Nullable cn.peldarel.adk.data.SmeltItem smeltItem) {
        this.mSmeltItem = smeltItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is all a pass does here, which lets
            // hasPendingBindings turn false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
