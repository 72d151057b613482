/*
 * Renders one StickGiftData as a text-only row: its gift name and price tip go into two text
 * views, and the root ConstraintLayout gets a selected or unselected background. setStickGift or
 * setVariable stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, derives the three values and applies them in one step.
 * Unlike MsgStickGiftItemBindingImpl, it reads getPriceTip rather than getGiftPrice and loads no
 * image.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class MsgStickItemBindingImpl extends MsgStickItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public MsgStickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, 1 the name text and 2 the price text. The base
        // constructor gets no views because none are exposed as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgStickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is enough. executeBindings tests the 0x3 mask, so a full
                // rebind re-reads every field whether or not the stick-gift bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll replaces it with 0x2.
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
            // Only BR.v is handled; any other id returns false. A non-null object of the wrong
            // type makes the cast throw ClassCastException.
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
        java.lang.String stickGiftGiftName = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableStickGiftSelMboundView0AndroidDrawableStickGiftUnsel = null;
        java.lang.String stickGiftPriceTip = null;
        boolean boldSelect = false;
        // The whole pass reads one snapshot of mStickGift.
        cn.peldarel.adk.data.StickGiftData stickGift = mStickGift;
        // If bolSelect is true, stick_gift_sel is the background. A null StickGiftData leaves the
        // name and price tip null and boldSelect false, so stick_gift_unsel is used.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stickGift != null) {
                    // read stickGift.giftName
                    stickGiftGiftName = stickGift.getGiftName();
                    // read stickGift.priceTip
                    stickGiftPriceTip = stickGift.getPriceTip();
                    // read stickGift.bolSelect
                    boldSelect = stickGift.getBolSelect();
                }


                // Bits 0x4 and 0x8 record the chosen drawable branch in the local copy only;
                // nothing later in this method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(boldSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read bolSelect ? @drawable/stick_gift_sel : @drawable/stick_gift_unsel
            mboundView0AndroidDrawableStickGiftSelMboundView0AndroidDrawableStickGiftUnsel = ((boldSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), cn.peldarel.baobao.live.R.drawable.stick_gift_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), cn.peldarel.baobao.live.R.drawable.stick_gift_unsel)));
        }
        // This tests the same mask as the read block, so the background and both texts are always
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableStickGiftSelMboundView0AndroidDrawableStickGiftUnsel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stickGiftGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stickGiftPriceTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickGift
        flag 1 (0x2L): invalidateAll
    */
}
