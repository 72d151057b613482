/*
 * Binds one HitGift item to a three-view row. The gift's picture URL goes to a BBImageView, and
 * its gift count, as text, goes to a TextView. setGift, or setVariable with the BR.data id, stores
 * the gift, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies and clears the
 * flags under the lock and pushes the new values to the views. Bit 0x2 stands for the full refresh
 * that invalidateAll requests.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class ItemWheelGiftBindingImpl extends ItemWheelGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass still binds everything. Every read and write goes through synchronized (this), so
     * a setter and a binding pass never see a half-updated value.
     */
    private long mDirtyFlags = -1L;

    public ItemWheelGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout's binding tags: slot 0 is the root
        // ConstraintLayout, slot 1 the image and slot 2 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWheelGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used for mapping leaves each view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.data id is accepted; any other id returns false and leaves the gift
        // unchanged.
        if (BR.data == variableId) {
            setGift((cn.peldarel.adk.data.HitGift) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable cn.peldarel.adk.data.HitGift Gift) {
        this.mGift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setGift that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfGiftGetGiftNum = null;
        cn.peldarel.adk.data.GiftItemData giftItemData = null;
        java.lang.String giftGPicUrl = null;
        cn.peldarel.adk.data.HitGift gift = mGift;
        int giftGiftNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift, or a gift whose real gift is null, the URL stays null and the
                // count stays 0, so the text shows "0".
                if (gift != null) {
                    // read gift.realGift
                    giftItemData = gift.getRealGift();
                    // read gift.giftNum
                    giftGiftNum = gift.getGiftNum();
                }
                if (giftItemData != null) {
                    // read gift.realGift.GPicUrl
                    giftGPicUrl = giftItemData.getGPicUrl();
                }
                // read String.valueOf(gift.giftNum)
                javaLangStringValueOfGiftGetGiftNum = java.lang.String.valueOf(giftGiftNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, giftGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfGiftGetGiftNum);
        }
    }

    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
        flag mapping end*/
}
