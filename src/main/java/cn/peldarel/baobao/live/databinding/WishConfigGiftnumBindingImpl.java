/*
 * Binds the wish gift count layout to one WishGiftNum so the submit button is enabled only for a
 * positive count. setWishGiftNum stores the value, sets bit 0x1 and requests a rebind, and
 * invalidateAll, called from the constructor, sets 0x2. executeBindings takes and clears the bits
 * under the instance lock. When either bit is set, it reads num, compares it with zero and calls
 * setEnabled. The title, back button and list are found by id and not updated here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class WishConfigGiftnumBindingImpl extends WishConfigGiftnumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 is left for the submit button, which is found by its
        // binding tag. These three ids take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.list, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WishConfigGiftnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the submit button and the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishConfigGiftnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: back (3), list (4), submit (1), title (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is fine, because 0x2 alone passes the 0x3 mask that
                // drives the button update.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the field unchanged and returns false.
        if (BR.wishGiftNum == variableId) {
            setWishGiftNum((cn.peldarel.adk.data.WishGiftNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWishGiftNum(@Nullable cn.peldarel.adk.data.WishGiftNum WishGiftNum) {
        // The value is stored before the bit is set, so the next pass reads it.
        this.wishGiftNum = WishGiftNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wishGiftNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setWishGiftNum that arrives during the
        // pass raises the bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WishGiftNum WishGiftNum = wishGiftNum;
        int WishGiftNumNum = 0;
        boolean WishGiftNumNumInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null WishGiftNum leaves num at 0, which disables the button.
                if (WishGiftNum != null) {
                    // read WishGiftNum.num
                    WishGiftNumNum = WishGiftNum.getNum();
                }

                // read WishGiftNum.num > 0
                WishGiftNumNumInt0 = (WishGiftNumNum) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(WishGiftNumNumInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, num 3 gives true and enables submitButton, while num 0, a negative num or a
        // null WishGiftNum gives false and disables it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setEnabled(WishGiftNumNumInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WishGiftNum
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): WishGiftNum.num > 0 is false
        flag 3 (0x8L): WishGiftNum.num > 0 is true
    flag mapping end*/
}
