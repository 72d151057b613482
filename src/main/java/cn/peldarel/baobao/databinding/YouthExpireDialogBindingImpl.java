/*
 * Concrete expiry dialog binding in which mapBindings collects seven id'd views below a
 * LinearLayout root into slots 1 to 7. The private constructor casts each slot to the field type
 * the base class expects. No variables or expressions exist, so the dirty bit set at construction
 * is only cleared when the rebind runs.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YouthExpireDialogBindingImpl extends YouthExpireDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This order is the constructor's order: the notice at 1, the four digit boxes at 2 to 5,
        // the input at 6 and the title at 7, so a change to one list must be matched in the other.
        sViewsWithIds.put(cn.peldarel.baobao.R.id.notice_text, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_one, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_two, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_three, 4);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_four, 5);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.input_edit, 6);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.title_text, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YouthExpireDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YouthExpireDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared, and setRootTag attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, discarding the initial all-ones value.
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
        // The variables have no BR ids; they are set through their setters.
        boolean variableSet = false;
            // Returns false for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
