/*
 * Fills a published-wish row from a WishItem. setWishItem or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under a lock, reads the counts,
 * title, repay text, status and gift from the item, and writes all seven bound views at once. A
 * null item still binds, showing zero counts, empty texts and no status button.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.WishItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class WishPublishItemBindingImpl extends WishPublishItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id, so every one of the eight slots comes from its binding tag.
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    /**
     * Gift name text in slot 3, which has no public field.
     */
    private final TextView mboundView3;

    public WishPublishItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the layout's tags: 1 gift image, 2 title, 4 current count, 5 total, 6
     * repay text, 7 status button.
     */
    private WishPublishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (TextView) bindings[4]
            , (BBImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.statusButton.setTag(null);
        this.curNumText.setTag(null);
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.repayText.setTag(null);
        this.totalNumText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2, which executeBindings treats like a new item, then
     * schedules a rebind.
     */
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

    /**
     * Only BR.data maps to setWishItem; any other id returns false, and a value that is not a
     * WishItem fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setWishItem((WishItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first, then marks bit 0x1 and notifies BR.data observers, so the requested
     * rebind reads the new item.
     */
    public void setWishItem(WishItem WishItem) {
        this.mWishItem = WishItem;
        synchronized(this) {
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
        // Taking and zeroing the bits in one locked step keeps a setter that runs mid-bind from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishItem wishItem = mWishItem;
        long wishItemChanged = dirtyFlags & 0x3L;
        // 0 is View.VISIBLE, the value kept when the status is 1.
        int statusButtonVisibility = 0;
        String wishItemGetWishRepay;
        String wishItemWishTitle;
        String totalNumString;
        String wishItemGiftGetName;
        String curNumString;
        String giftGPicUrl;

        if (wishItemChanged != 0) {
            int wishItemTotalNum;
            int wishItemStatus;
            GiftItemData wishItemGift;
            int wishItemCurNum;
            // With a null item the counts and status are 0 and there is no gift, so the texts are
            // null and the button is hidden.
            if (wishItem != null) {
                wishItemTotalNum = wishItem.getTotalNum();
                wishItemGetWishRepay = wishItem.getWishRepay();
                wishItemWishTitle = wishItem.getWishTitle();
                wishItemStatus = wishItem.getStatus();
                wishItemGift = wishItem.gift();
                wishItemCurNum = wishItem.getCurNum();
            } else {
                wishItemCurNum = 0;
                wishItemTotalNum = 0;
                wishItemStatus = 0;
                wishItemGetWishRepay = null;
                wishItemWishTitle = null;
                wishItemGift = null;
            }
            String totalNumFormat = totalNumText.getResources().getString(R.string.wish_total_num);
            // The total count is filled into the wish_total_num format, while the current count is
            // written as its plain digits (for example, 5 becomes "5").
            totalNumString = String.format(totalNumFormat, Integer.valueOf(wishItemTotalNum));
            boolean isStatusOne = wishItemStatus == 1;
            curNumString = String.valueOf(wishItemCurNum);
            if (wishItemChanged != 0) {
                dirtyFlags |= isStatusOne ? 0x8L : 0x4L;
            }
            // Both the gift name and the picture URL are null when the item has no gift.
            if (wishItemGift != null) {
                wishItemGiftGetName = wishItemGift.getName();
                giftGPicUrl = wishItemGift.getGPicUrl();
            } else {
                wishItemGiftGetName = null;
                giftGPicUrl = null;
            }
            // the status button is only shown for status 1
            if (!isStatusOne) {
                statusButtonVisibility = View.GONE;
            }
        } else {
            giftGPicUrl = null;
            wishItemGiftGetName = null;
            totalNumString = null;
            curNumString = null;
            wishItemGetWishRepay = null;
            wishItemWishTitle = null;
        }
        // Every view is written together whenever the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
                this.statusButton.setVisibility(statusButtonVisibility);
                TextViewBindingAdapter.setText(this.curNumText, curNumString);
                DataBindingImageUtil.setImageUrl(this.giftImage, giftGPicUrl);
                TextViewBindingAdapter.setText(this.mboundView3, wishItemGiftGetName);
                TextViewBindingAdapter.setText(this.repayText, wishItemGetWishRepay);
                TextViewBindingAdapter.setText(this.totalNumText, totalNumString);
                TextViewBindingAdapter.setText(this.titleText, wishItemWishTitle);
        }
    }
    // 0x1L: wish item changed, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
