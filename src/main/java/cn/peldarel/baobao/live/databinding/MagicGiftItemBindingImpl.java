/*
 * Shows one gift from the MagicGift kept in mMagicGift. setMagicGift and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the gift and its selected state, and sets both the root background and the picture in one
 * step. A null MagicGift gives an unselected frame and a null picture URL.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.MagicGift;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a MagicGift: the picture of its gift, on the chosen frame while bolSelected and the plain
 * one otherwise.
 */
public class MagicGiftItemBindingImpl extends MagicGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so the root and the picture are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MagicGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 the picture view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these views, once their references are kept.
        this.giftImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; executeBindings tests 0x3, so this bit or the
                // variable's bit 0x1 triggers it.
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
        // BR.magicGift is routed to setMagicGift; any other id returns false and changes nothing.
        if (BR.magicGift == variableId) {
            setMagicGift((MagicGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagicGift(@Nullable MagicGift magicGift) {
        this.mMagicGift = magicGift;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3, and the next
            // pass binds once and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicGift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a MagicGift is observed, so changing its selected state in place does not
        // redraw the frame; setMagicGift has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so a setMagicGift arriving during the
            // bind leaves a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        MagicGift magicGift = mMagicGift;
        String giftPicUrl = null;
        boolean selected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            GiftItemData gift = null;
            if (magicGift != null) {
                gift = magicGift.getGift();
                selected = magicGift.getBolSelected();
            }
            // The gift is looked up by id on each read; an unknown id leaves the picture empty.
            if (gift != null) {
                giftPicUrl = gift.getGPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: bolSelected true gives magic_gift_sel; false, or a null magicGift, gives
            // magic_gift_unsel.
            this.mboundView0.setBackgroundResource(selected ? R.drawable.magic_gift_sel : R.drawable.magic_gift_unsel);
            // The URL is passed even when null, which happens when there is no MagicGift or no
            // gift.
            DataBindingImageUtil.loadImage(this.giftImage, giftPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magicGift
        flag 1 (0x2L): null
    flag mapping end*/
}
