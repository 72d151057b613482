/*
 * Binds the desc field of a NewAdData to the desc text view of a layout rooted at a
 * ConstraintLayout. setData and invalidateAll record work as bits in dirtyFlags, 0x1 for new data
 * and 0x2 for a full invalidation, and each requests a rebind. executeBindings takes and clears
 * the bits under the lock, and if either bit is set it writes the text. No observable fields are
 * watched, so only those two calls cause a rebind.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.NewAdData;
import cn.peldarel.whisper.BR;

public class NewAdViewLayoutBindingImpl extends NewAdViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public NewAdViewLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: index 0 is the root ConstraintLayout, and index 1 is the desc text
        // view that is passed to the parent.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private NewAdViewLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.desc.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags rather than ORing them is enough, because bit 0x2 alone makes
            // executeBindings rewrite the text.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes no state.
        if (BR.data == variableId) {
            setData((NewAdData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(NewAdData Data) {
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String DataDesc = null;
        NewAdData Data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null data object leaves DataDesc null, so the text view is set to null rather than
            // keeping the previous ad's text.
            if (Data != null) {
                // read Data.desc
                DataDesc = Data.desc;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.desc, DataDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field ever reports here, and the method always returns
        // false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
