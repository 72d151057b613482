/*
 * Shows the picture of a GiftComposeItem's gift in one image view. setGiftItem sets bit 0x1,
 * notifies listeners and requests a rebind. executeBindings reads item.gift() and then that gift's
 * picture URL, and passes the URL to the image loader.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftComposeItem;
import cn.peldarel.baobao.live.BR;

public class MagiccardGiftComposeItemBindingImpl extends MagiccardGiftComposeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MagiccardGiftComposeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image at 1, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagiccardGiftComposeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        // The root field is the same view as bindings[0], so the layout root's tag is cleared here
        // as well.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable but falls inside mask 0x3, which forces the image to
                // be reloaded.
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
            // A value that is not a GiftComposeItem fails the cast with ClassCastException.
            setGiftItem((GiftComposeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftItem(@Nullable GiftComposeItem GiftItem) {
        this.mGiftItem = GiftItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftComposeItem giftItem = mGiftItem;
        cn.peldarel.adk.data.GiftItemData giftItemGift = null;
        java.lang.String giftGPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null giftItem leaves giftItemGift null.
            if (giftItem != null) {
                // read giftItem.gift
                giftItemGift = giftItem.gift();
            }


            // A null item or a null gift both give a null URL, and that null is passed to
            // loadImage.
            if (giftItemGift != null) {
                // read giftItem.gift.GPicUrl
                giftGPicUrl = giftItemGift.getGPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.image, giftGPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftItem
        flag 1 (0x2L): null
    flag mapping end*/
}
