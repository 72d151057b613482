/*
 * Drives a custom-count cell that switches between a hint and a number input. From the gift
 * count's num, isSelect and maxNum, executeBindings derives four visibilities and the hint text.
 * The check icon and the plain image swap on selection, and the hint and the input swap on
 * "selected or num above 0". setGiftNum sets bit 0x1, invalidateAll sets 0x2, and every update
 * runs when either bit is present.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.R;

public class WishGiftnumItemCustomizedBindingImpl extends WishGiftnumItemCustomizedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, slots 0 to 4 are all views with bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private long mDirtyFlags = -1L;

    public WishGiftnumItemCustomizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, cover the root, hint text, image, input and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishGiftnumItemCustomizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.numInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough because every block in executeBindings tests mask 0x3.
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
     * Notifies BR.item, the same id that setVariable accepts.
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
        // Reading and clearing the bits under the lock means a setter running meanwhile keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftNumIsSelectEQ1 = false;
        boolean giftNumNumberGT0 = false;
        boolean giftNumSelectedWithoutNum = false;
        boolean giftNumIsSelectEQ1GiftNumNumberGT0 = false;
        boolean giftNumNumberGT0GiftNumIsSelectEQ1 = false;
        java.lang.String mboundView1Android = null;
        int giftNumIsSelectEQ1Int8Int0 = 0;
        int giftNumIsSelectEQ1Int0Int8 = 0;
        int giftNumIsSelectEQ1GiftNumNumberGT0Int8Int0 = 0;
        int giftNumNumberGT0GiftNumIsSelectEQ1Int0Int8 = 0;
        cn.peldarel.adk.data.WishGiftNum giftNum = mGiftNum;
        int giftNumMaxNum = 0;
        int giftNumNum = 0;
        int giftNumIsSelect = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null count leaves num, isSelect and maxNum at 0. The cell then looks
                // unselected, with the hint shown and formatted with 0.
                if (giftNum != null) {
                    // read giftNum.num
                    giftNumNum = giftNum.getNum();
                    // read giftNum.isSelect
                    giftNumIsSelect = giftNum.isSelect();
                    // read giftNum.maxNum
                    giftNumMaxNum = giftNum.getMaxNum();
                }


                // read (giftNum.num) > (0)
                giftNumNumberGT0 = (giftNumNum) > (0);
                // read (giftNum.isSelect) == (1)
                giftNumIsSelectEQ1 = (giftNumIsSelect) == (1);
                // hint showing the largest number that may be entered
                mboundView1Android = java.lang.String.format(this.mboundView1.getResources().getString(R.string.wish_giftnum_hint), java.lang.Integer.valueOf(giftNumMaxNum));
            // 0x40 marks a num at or below 0, which triggers the extra isSelect read below; 0x80
            // marks a positive num.
            if((dirtyFlags & 0x3L) != 0) {
                if(giftNumNumberGT0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftNumIsSelectEQ1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // 8 is View.GONE and 0 is View.VISIBLE, so the plain image hides and the check
                // icon shows when isSelect is 1.
                giftNumIsSelectEQ1Int8Int0 = (giftNumIsSelectEQ1) ? (8) : (0);
                giftNumIsSelectEQ1Int0Int8 = (giftNumIsSelectEQ1) ? (0) : (8);
        }
        // Needed only when num is not positive, since a positive num already decides the input's
        // visibility.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (giftNum.isSelect) == (1)
            giftNumSelectedWithoutNum = ((giftNum != null) ? giftNum.isSelect() : 0) == 1;
        }
        // The hint is hidden once the option is selected or holds a positive num; for example,
        // isSelect 0 with num 4 hides it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ((giftNum.isSelect) == (1)) ? (true) : ((giftNum.num) > (0))
                giftNumIsSelectEQ1GiftNumNumberGT0 = (giftNumIsSelectEQ1) ? (true) : (giftNumNumberGT0);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftNumIsSelectEQ1GiftNumNumberGT0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                giftNumIsSelectEQ1GiftNumNumberGT0Int8Int0 = (giftNumIsSelectEQ1GiftNumNumberGT0) ? (8) : (0);
        }
        // The input uses the same condition as the hint in the other order, so exactly one of the
        // two is visible. With num 0 and isSelect 0, only the hint shows; with num 0 and isSelect
        // 1, only the input shows.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ((giftNum.num) > (0)) ? (true) : ((giftNum.isSelect) == (1))
                giftNumNumberGT0GiftNumIsSelectEQ1 = (giftNumNumberGT0) ? (true) : (giftNumSelectedWithoutNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftNumNumberGT0GiftNumIsSelectEQ1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                giftNumNumberGT0GiftNumIsSelectEQ1Int0Int8 = (giftNumNumberGT0GiftNumIsSelectEQ1) ? (0) : (8);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All five view updates share the 0x3 test, so every change rewrites them together.
            this.numInput.setVisibility(giftNumNumberGT0GiftNumIsSelectEQ1Int0Int8);
            this.checkIcon.setVisibility(giftNumIsSelectEQ1Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Android);
            this.mboundView1.setVisibility(giftNumIsSelectEQ1GiftNumNumberGT0Int8Int0);
            this.mboundView2.setVisibility(giftNumIsSelectEQ1Int8Int0);
        }
    }
}
