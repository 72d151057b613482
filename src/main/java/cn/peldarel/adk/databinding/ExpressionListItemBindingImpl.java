/*
 * Binds one expression list row to an ExpressionAbsData. setExpressionData, or setVariable with
 * BR.data, stores the item, marks bit 0x1, notifies listeners of BR.data and requests a rebind. On
 * the rebind, executeBindings takes the flags. When bit 0x1 or the full-rebind bit 0x2 is set, it
 * loads the icon URL, sets the expression name as the title and sets the progress bar. The count
 * and status views are mapped and passed to the base class, but this class never writes them.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import cn.peldarel.adk.BR;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpressionListItemBindingImpl extends ExpressionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The five ids fill slots 1 to 5, in the order the constructor casts them: count,
        // progress, icon, status, title.
        sViewsWithIds.put(cn.peldarel.adk.R.id.count, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.progress, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.icon, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.status, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.title, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ExpressionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept as a plain View in slot 0.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, apart from bit 0x1, which setExpressionData
                // marks.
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
        // BR.data is the only id handled, and any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setExpressionData((cn.peldarel.adk.data.ExpressionAbsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpressionData(@Nullable cn.peldarel.adk.data.ExpressionAbsData expressionData) {
        // The field is written before the flag is marked, so the queued rebind reads the new item.
        this.mExpressionData = expressionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's BR.data property are told of the change before the views
        // update on the next rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock keeps a change marked after this point
            // for the next rebind.
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so all three views use the same value.
        cn.peldarel.adk.data.ExpressionAbsData expressionData = mExpressionData;

        // Example: after invalidateAll the flags are 0x2, and after setExpressionData they include
        // 0x1. Both 0x2 & 0x3 and 0x1 & 0x3 are non-zero, so either path rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item still updates the row: a null URL, a null title and progress 0.
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.icon, expressionData != null ? expressionData.icon : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, expressionData != null ? expressionData.exprName : null);
            // getProgress() supplies the value, and 0 is used when there is no item.
            this.progress.setProgress(expressionData != null ? expressionData.getProgress() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
