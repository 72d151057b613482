/*
 * Loads a SkillGift's picture into the single image view, which is also the layout root. setGift
 * sets dirty bit 0x1 and invalidateAll bit 0x2; executeBindings reacts to either bit by reading
 * getGiftPic and passing the URL to DataBindingImageUtil.loadImage.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SkillGift;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a SkillGift: its picture (giftPic) in the image.
 */
public class ItemSkillGiftBindingImpl extends ItemSkillGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSkillGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root BBImageView at index 0, which the constructor exposes as
        // giftImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSkillGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[0]
            );
        // Clears the binding tag used to find the view; setRootTag then stores this binding on it.
        this.giftImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass loads the picture even without
                // a gift.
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
        // The gift is registered under the item id, so a caller that sets BR.item reaches setGift;
        // other ids return false.
        if (BR.item == variableId) {
            setGift((SkillGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable SkillGift gift) {
        this.mGift = gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of item and defers the image load to executeBindings.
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
            // Flags are copied and cleared under the lock so a setGift during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        SkillGift gift = mGift;
        String giftPic = null;

        // A null gift leaves giftPic null, and null is what the loader then receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gift != null) {
                giftPic = gift.getGiftPic();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.giftImage, giftPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
