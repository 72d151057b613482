/*
 * Binds a MagicGift to a list-item layout, showing a badge ImageView only when a gift is set and
 * loading a BBImageView from the gift's picture URL. Setting the gift through setMagicGift or
 * setVariable(BR.data, ...) sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the lock, reads the gift once and
 * writes both views whenever either bit is set. The constructor captures three views, clears their
 * tags and invalidates so the first pass binds everything.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.MagicGift;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MagicGiftItemSelBindingImpl extends MagicGiftItemSelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public MagicGiftItemSelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from the root; with no includes and no id map, slot 0
        // is the root layout, 1 the gift image and 2 the badge, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicGiftItemSelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (BBImageView) bindings[1]
            );
        this.badgeView.setTag(null);
        this.giftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which loses nothing because
                // either bit triggers the same full write.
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
        // Only BR.data is accepted; any other id returns false, and a value that is not a
        // MagicGift fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setMagicGift((MagicGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagicGift(MagicGift MagicGift) {
        this.magicGift = MagicGift;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidate bit.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int magicGiftVisibility = 0;
        MagicGift magicGift = this.magicGift;
        String magicGiftGiftGPicUrl = null;
        GiftItemData magicGiftGift = null;
        boolean magicGiftNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (magicGift != null) {
                    // read magicGift.gift
                    magicGiftGift = magicGift.getGift();
                }
            magicGiftNotNull = magicGift != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(magicGiftNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (magicGiftGift != null) {
                    // read magicGift.gift.GPicUrl
                    magicGiftGiftGPicUrl = magicGiftGift.getGPicUrl();
                }
            // Example: a null gift gives GONE and a null URL, while a gift whose getGift() returns
            // null gives VISIBLE with a null URL.
            magicGiftVisibility = magicGiftNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeView.setVisibility(magicGiftVisibility);
            DataBindingImageUtil.setImageUrl(this.giftImage, magicGiftGiftGPicUrl);
        }
    }
    // dirty flag: 0x1L magicGift changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
