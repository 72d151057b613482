/*
 * Fills one gift cell from a gift item: its picture, name, price text and a checked mark.
 * setGiftItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings redraws all four views
 * whenever either bit is present. A null item shows an empty name and the price "0", and hides the
 * mark.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WishGiftItemBindingImpl extends WishGiftItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all five slots are views found through their bound expressions, so
        // every one of them is cast and has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public WishGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.giftImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceText.setTag(null);
        this.checkedIcon.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned.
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
        // This binding is reached through the BR.item id. Other ids return false, and a wrong
        // object type fails the cast.
        if (cn.peldarel.baobao.live.BR.item == variableId) {
            setGiftItem((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, since the base class declares no setter. The notification uses BR.item to
     * match setVariable.
     */
    public void setGiftItem(@Nullable cn.peldarel.adk.data.GiftItemData GiftItem) {
        this.mGiftItem = GiftItem;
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
            // Reading and clearing the bits under the lock means a setter running meanwhile keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftItemHasSelectedInt8Int0 = 0;
        java.lang.String giftItemGPicUrl = null;
        cn.peldarel.adk.data.GiftItemData giftItem = mGiftItem;
        boolean giftItemHasSelected = false;
        java.lang.String stringValueOfGiftItemPrice = null;
        java.lang.String giftItemName = null;
        int giftItemPrice = 0;

        // All four reads happen together because they share one dirty condition.
        if ((dirtyFlags & 0x3L) != 0) {
                if (giftItem != null) {
                    // read giftItem.hasSelected
                    giftItemHasSelected = giftItem.getHasSelected();
                    // read giftItem.gPicUrl
                    giftItemGPicUrl = giftItem.getGPicUrl();
                    // read giftItem.name
                    giftItemName = giftItem.getName();
                    // read giftItem.price
                    giftItemPrice = giftItem.getPrice();
                }


                // read String.valueOf(giftItem.price)
                stringValueOfGiftItemPrice = java.lang.String.valueOf(giftItemPrice);
            // Bits 0x4 and 0x8 only record which side of hasSelected was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(giftItemHasSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so for unselected items the mark is removed
            // from the layout rather than merely hidden.
            if(giftItemHasSelected) {
                    // read (giftItem.hasSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    giftItemHasSelectedInt8Int0 = 0;
            }
            else {
                    giftItemHasSelectedInt8Int0 = 8;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The URL passed here is null when the gift item is null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImage, giftItemGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfGiftItemPrice);
            this.checkedIcon.setVisibility(giftItemHasSelectedInt8Int0);
        }
    }
}
