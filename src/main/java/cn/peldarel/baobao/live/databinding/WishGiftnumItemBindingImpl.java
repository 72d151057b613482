/*
 * Fills one preset count option from a gift count: the number, its label and a selection icon.
 * setGiftNum sets bit 0x1 and invalidateAll sets 0x2. executeBindings redraws all three views when
 * either bit is present. isSelect is an int that counts as selected only when it equals 1.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WishGiftnumItemBindingImpl extends WishGiftnumItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four slots, 0 to 3, are views with bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public WishGiftnumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the highest index, 3, used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WishGiftnumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.numText.setTag(null);
        this.selectIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because every check in executeBindings uses mask 0x3.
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
        // Reached through BR.item. Other ids return false, and a wrong object type fails the cast.
        if (cn.peldarel.baobao.live.BR.item == variableId) {
            setGiftNum((cn.peldarel.adk.data.WishGiftNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifies BR.item, the same id that setVariable routes here.
     */
    public void setGiftNum(@Nullable cn.peldarel.adk.data.WishGiftNum GiftNum) {
        this.mGiftNum = GiftNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.item);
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
            // Reading and clearing the bits under the lock means a concurrent setter keeps its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftNumIsSelectEQ1 = false;
        java.lang.String giftNumText = null;
        java.lang.String stringValueOfGiftNumNum = null;
        cn.peldarel.adk.data.WishGiftNum giftNum = mGiftNum;
        int giftNumNum = 0;
        int giftNumIsSelect = 0;
        int giftNumIsSelectEQ1Int8Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null count leaves num at 0, isSelect at 0 and text null, so the cell shows
                // "0", an empty label and no icon.
                if (giftNum != null) {
                    // read giftNum.num
                    giftNumNum = giftNum.getNum();
                    // read giftNum.isSelect
                    giftNumIsSelect = giftNum.isSelect();
                    // read giftNum.text
                    giftNumText = giftNum.getText();
                }


                // read String.valueOf(giftNum.num)
                stringValueOfGiftNumNum = java.lang.String.valueOf(giftNumNum);


                // read (giftNum.isSelect) == (1)
                giftNumIsSelectEQ1 = (giftNumIsSelect) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftNumIsSelectEQ1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            if(giftNumIsSelectEQ1) {
                    // read ((giftNum.isSelect) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    giftNumIsSelectEQ1Int8Int0 = 0;
            }
            else {
                    giftNumIsSelectEQ1Int8Int0 = 8;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.selectIcon.setVisibility(giftNumIsSelectEQ1Int8Int0);
            // A count of 10 is shown as "10".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, stringValueOfGiftNumNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftNumText);
        }
    }
}
