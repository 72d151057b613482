/*
 * Writes a WishRepay into a preset row: its text goes into repayText and its selection into the
 * check image. setItem stores the item and sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings swaps the flags out under the lock and binds both views when either bit is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * The thank-you text; the check shows while the row is selected.
 */
public class WishRepayItemBindingImpl extends WishRepayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView repayText;
    @NonNull
    private final android.widget.ImageView checkImage;

    public WishRepayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 repayText and 2 the check image; no view has
        // an id entry, so all of them are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WishRepayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repayText = (android.widget.TextView) bindings[1];
        this.repayText.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[2];
        this.checkImage.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the field initializer's all-ones value, so the first pass binds both views
        // even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.WishRepay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.WishRepay item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it, so several setItem calls before the
        // pass ends in a single pass with the last item.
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
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WishRepay item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(repayText, item != null ? item.getText() : null);
            // Only isSelect() == 1 shows the check; 0, 2 or any other value leaves it INVISIBLE,
            // which keeps its space in the row.
            checkImage.setVisibility(item != null && item.isSelect() == 1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
