/*
 * Writes a WishRepay into the custom row: its text and length cap go into the input, and its
 * selection goes into the check image. setItem stores the item, sets flag 0x1 and schedules a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the object
 * lock and pushes all three values when either bit is set.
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
 * The input holds the custom text, at most maxRepayNum long; the check shows while the row is selected.
 */
public class WishRepayCustomizedBindingImpl extends WishRepayCustomizedBinding {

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
    private final android.widget.ImageView checkImage;

    public WishRepayCustomizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the input and 2 the check image, and the
        // private constructor reads them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WishRepayCustomizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.wishRepayEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[2];
        this.checkImage.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x2 and the first pass binds everything.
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
            // The flags are copied and zeroed under the lock, so a setItem that lands during the
            // pass sets 0x1 again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WishRepay item = mItem;
        // Example: after setItem on a fresh binding the flags are 0x2|0x1 = 0x3, so the test is
        // true, and hasPendingBindings turns false once the flags are zeroed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves equal text alone, so typing (which rebinds this row) keeps the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishRepayEt, item != null ? item.getText() : null);
            // A maxRepayNum of 0 or below means no cap, so 0 gives Integer.MAX_VALUE, while 20
            // limits the input to 20 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.wishRepayEt, item != null && item.getMaxRepayNum() > 0 ? item.getMaxRepayNum() : java.lang.Integer.MAX_VALUE);
            // isSelect must be exactly 1 to show the check; INVISIBLE keeps the image's space so
            // the row keeps its width, and a null item hides the check.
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
