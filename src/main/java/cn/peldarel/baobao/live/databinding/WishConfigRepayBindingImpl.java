/*
 * Binds a repay object to the repay-choice screen. setRepay stores the object and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings then enables the tip text only when the repay text
 * is non-empty; the back, title and list views are mapped but never bound.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.R;

public class WishConfigRepayBindingImpl extends WishConfigRepayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Back, title and list go to slots 3, 2 and 4. Slot 0 is the root and slot 1 is the tip text,
     * both found by mapBindings through their bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WishConfigRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishConfigRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so one pass refreshes
                // everything.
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
        // Accepts the BR.wishRepay id and routes it to setRepay. Any other id returns false, and
        // an object that is not a WishRepay fails the cast.
        if (cn.peldarel.baobao.live.BR.wishRepay == variableId) {
            setRepay((cn.peldarel.adk.data.WishRepay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepay(@Nullable cn.peldarel.adk.data.WishRepay Repay) {
        // Stores the object before setting the bit under the lock, so the next pass reads the new
        // value.
        this.mRepay = Repay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.wishRepay);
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
            // Reading and clearing the bits in one locked step keeps a concurrent setRepay from
            // being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean repayTextEmpty = false;
        cn.peldarel.adk.data.WishRepay repay = mRepay;
        boolean repayTextEnabled = false;
        java.lang.String repayText = null;

        // A null repay leaves the text null, and isEmpty treats null and "" alike, so both disable
        // the tip text. Text "abc" enables it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (repay != null) {
                    // read repay.text
                    repayText = repay.getText();
                }


                // read StringUtils.isEmpty(repay.text)
                repayTextEmpty = org.apache.commons.lang3.StringUtils.isEmpty(repayText);
            // Bits 0x4 and 0x8 only record which side of the emptiness test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(repayTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !StringUtils.isEmpty(repay.text)
                repayTextEnabled = !repayTextEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.tipText.setEnabled(repayTextEnabled);
        }
    }
}
