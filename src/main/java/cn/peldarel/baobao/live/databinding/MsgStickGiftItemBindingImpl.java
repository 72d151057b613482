/*
 * Renders one StickGiftData as a gift cell with name and price texts, a picture, and a root
 * background. The picture is loaded from the nested GiftItemData's gPicUrl, and the background
 * switches between selected and unselected drawables by getBolSelect. setStickGift stores the
 * value and schedules a rebind through the dirty flags. executeBindings snapshots and clears the
 * flags under the lock, reads every field once, then applies all four view updates together. A
 * null StickGiftData gives null texts, a null URL and the unselected background.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class MsgStickGiftItemBindingImpl extends MsgStickGiftItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public MsgStickGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root layout, 1 the picture, and 2 and 3 the text views.
        // No view is registered by id alone, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgStickGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Binding tags are cleared once each view is held in a field or in giftPic.
        this.giftPic.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            // Only BR.v maps to the stick gift. Other ids return false and leave mStickGift
            // unchanged.
            setStickGift((cn.peldarel.adk.data.StickGiftData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickGift(cn.peldarel.adk.data.StickGiftData StickGift) {
        this.mStickGift = StickGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
        java.lang.String giftNameGiftName = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableStickGiftSelMboundView0AndroidDrawableStickGiftUnsel = null;
        java.lang.String giftItemGPicUrl = null;
        boolean boldSelect = false;
        java.lang.String giftPricePriceTip = null;
        cn.peldarel.adk.data.GiftItemData giftItem = null;
        // mStickGift is read once into a local, so the whole pass works from a single value.
        cn.peldarel.adk.data.StickGiftData stickGift = mStickGift;
        // The 0x3 mask matches either the stickGift bit 0x1 or the invalidate bit 0x2. The view
        // updates below test the same mask, so values read here are always applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stickGift != null) {
                    // read stickGift.giftName
                    giftNameGiftName = stickGift.getGiftName();
                    // read stickGift.giftPrice
                    giftPricePriceTip = stickGift.getGiftPrice();
                    // read stickGift.giftItem
                    giftItem = stickGift.getGiftItem();
                    // read stickGift.bolSelect
                    boldSelect = stickGift.getBolSelect();
                }


                // Bits 0x4 and 0x8 record which drawable branch was taken. They live only in the
                // local copy of the flags and are not tested again in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(boldSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read giftItem.gPicUrl
                    giftItemGPicUrl = (giftItem != null) ? giftItem.getGPicUrl() : null;
            // read bolSelect ? @drawable/stick_gift_sel : @drawable/stick_gift_unsel
            mboundView0AndroidDrawableStickGiftSelMboundView0AndroidDrawableStickGiftUnsel = ((boldSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), cn.peldarel.baobao.live.R.drawable.stick_gift_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), cn.peldarel.baobao.live.R.drawable.stick_gift_unsel)));
        }
        // If getBolSelect is true, stick_gift_sel becomes the background. If it is false, or
        // StickGiftData is null (boldSelect stays false), stick_gift_unsel is used.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableStickGiftSelMboundView0AndroidDrawableStickGiftUnsel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftNameGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftPricePriceTip);
                // The picture URL comes from giftItem, not from stickGift itself. A StickGiftData
                // whose giftItem is null passes a null URL to loadImage.
                cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftPic, giftItemGPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickGift
        flag 1 (0x2L): invalidateAll
    */
}
