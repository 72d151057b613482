/*
 * Binds one rocket page layout to its rocket item, reward and height reward models. The
 * constructor fills a 19-slot view array, passes 17 views to the base class and keeps the root and
 * one image privately. Each setter except setRocketInfo sets its own dirty bit (0x1 rocketItem,
 * 0x2 rewardItem, 0x8 heightRewardItem) and requests a rebind, while invalidateAll sets the
 * full-refresh bit 0x10. executeBindings ORs each model's bit with 0x10 to decide which group of
 * views to write, so each model's views refresh independently of the others.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RocketPageViewBindingImpl extends RocketPageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 18 are found by id; slots 1 to 9 carry binding expressions and are found by
        // their binding tags.
        sViewsWithIds.put(R.id.bg_svga, 10);
        sViewsWithIds.put(R.id.reward_recyclerview, 11);
        sViewsWithIds.put(R.id.height_progressbar, 12);
        sViewsWithIds.put(R.id.rocket_svga, 13);
        sViewsWithIds.put(R.id.btn_svga, 14);
        sViewsWithIds.put(R.id.prefix, 15);
        sViewsWithIds.put(R.id.rise_text, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(R.id.current_height, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView4;

    public RocketPageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in 0, tagged views 1 to 9 and id-mapped views 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RocketPageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 1 is the reward effect animation and slot 2 the gift image, and each
        // cast must agree with the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            );
        // Clears the locating tags of every view that has a binding expression.
        this.cardHolder.setTag(null);
        this.centerHolder.setTag(null);
        this.costCardNum.setTag(null);
        this.giftImg.setTag(null);
        this.rewardEffectSvga.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rewardHolder.setTag(null);
        this.rewardImage.setTag(null);
        this.rewardNum.setTag(null);
        setRootTag(root);
        // Starts a full pass so that every view group shows its null-model state at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 sets only the full-refresh bit, which falls inside every group
                // mask: 0x11, 0x12 and 0x18.
                mDirtyFlags = 0x10L;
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
        // The layout variable data is routed to setRocketInfo, not to any setData; unknown ids
        // return false.
        if (BR.rocketItem == variableId) {
            setRocketItem((cn.peldarel.adk.data.RocketItem) variable);
        }
        else if (BR.rewardItem == variableId) {
            setRewardItem((cn.peldarel.adk.data.RewardItem) variable);
        }
        else if (BR.data == variableId) {
            setRocketInfo((cn.peldarel.adk.data.RocketInfo) variable);
        }
        else if (BR.heightRewardItem == variableId) {
            setHeightRewardItem((cn.peldarel.adk.data.RewardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRocketItem(@Nullable cn.peldarel.adk.data.RocketItem RocketItem) {
        this.mRocketItem = RocketItem;
        synchronized(this) {
            // The bit is ORed so that any other pending model bits survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rocketItem);
        super.requestRebind();
    }
    @Override
    public void setRewardItem(@Nullable cn.peldarel.adk.data.RewardItem RewardItem) {
        this.mRewardItem = RewardItem;
        synchronized(this) {
            // Bit 0x2 triggers the reward group: the holder visibility, the gift image and the
            // effect animation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rewardItem);
        super.requestRebind();
    }
    @Override
    public void setRocketInfo(@Nullable cn.peldarel.adk.data.RocketInfo RocketInfo) {
        this.mRocketInfo = RocketInfo;
    }
    @Override
    public void setHeightRewardItem(@Nullable cn.peldarel.adk.data.RewardItem HeightRewardItem) {
        this.mHeightRewardItem = HeightRewardItem;
        synchronized(this) {
            // Bit 0x8 triggers the height reward group: the reward holder, its image and its
            // number text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.heightRewardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RocketItem rocketItem = mRocketItem;
        cn.peldarel.adk.data.RewardItem rewardItem = mRewardItem;
        cn.peldarel.adk.data.RewardItem heightRewardItem = mHeightRewardItem;
        java.lang.String rocketItemCostCardNum = null;
        boolean rewardItemNotNull = false;
        boolean rewardItemNull = false;
        cn.peldarel.adk.data.GiftItemData rewardItemGift = null;
        java.lang.String rewardItemGiftGPicUrl = null;
        int rewardItemNotNullVisibility = 0;
        int rewardItemNullVisibility = 0;
        java.lang.String heightRewardItemHeight = null;
        cn.peldarel.adk.data.GiftItemData heightRewardItemGift = null;
        boolean heightRewardItemNotNull = false;
        java.lang.String heightRewardItemGiftGPicUrl = null;
        int heightRewardItemNotNullVisibility = 0;

        // Mask 0x11 fires on a rocketItem change or a full refresh; for example, a cost of 5
        // becomes the text "5".
        if ((dirtyFlags & 0x11L) != 0) {

                // read rocketItem.costCardNum, 0 without a rocketItem
                rocketItemCostCardNum = java.lang.Integer.toString(rocketItem != null ? rocketItem.getCostCardNum() : 0);
        }
        // Both the null and the non-null tests are kept because the two holders take opposite
        // visibilities from them.
        if ((dirtyFlags & 0x12L) != 0) {

                // read rewardItem != null
                rewardItemNotNull = (rewardItem) != (null);
                // read rewardItem == null
                rewardItemNull = (rewardItem) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(rewardItemNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(rewardItemNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // A non-null reward with a null gift still shows the reward views, but passes a
                // null URL to the image loaders.
                if (rewardItem != null) {
                    // read rewardItem.gift
                    rewardItemGift = rewardItem.gift();
                }


                // read rewardItem != null ? View.VISIBLE : View.GONE
                rewardItemNotNullVisibility = ((rewardItemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read rewardItem == null ? View.VISIBLE : View.GONE
                rewardItemNullVisibility = ((rewardItemNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (rewardItemGift != null) {
                    // read rewardItem.gift.gPicUrl
                    rewardItemGiftGPicUrl = rewardItemGift.getGPicUrl();
                }
        }
        // Mask 0x18 fires on a heightRewardItem change or a full refresh; a null height reward
        // leaves the height text and the URL null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (heightRewardItem != null) {
                    // read heightRewardItem.height
                    heightRewardItemHeight = heightRewardItem.height();
                    // read heightRewardItem.gift
                    heightRewardItemGift = heightRewardItem.gift();
                }


                // read heightRewardItem != null
                heightRewardItemNotNull = (heightRewardItem) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(heightRewardItemNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if (heightRewardItemGift != null) {
                    // read heightRewardItem.gift.gPicUrl
                    heightRewardItemGiftGPicUrl = heightRewardItemGift.getGPicUrl();
                }


                // read heightRewardItem != null ? View.VISIBLE : View.GONE
                heightRewardItemNotNullVisibility = ((heightRewardItemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // For example, a reward of null hides the card holder, gift image and effect animation
            // and shows the center holder; any reward reverses all four.
            this.cardHolder.setVisibility(rewardItemNotNullVisibility);
            this.centerHolder.setVisibility(rewardItemNullVisibility);
            this.giftImg.setVisibility(rewardItemNotNullVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImg, rewardItemGiftGPicUrl);
            this.rewardEffectSvga.setVisibility(rewardItemNotNullVisibility);
            // The same gift URL is loaded into both the gift image and the privately kept image in
            // slot 4.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView4, rewardItemGiftGPicUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costCardNum, rocketItemCostCardNum);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rewardHolder.setVisibility(heightRewardItemNotNullVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.rewardImage, heightRewardItemGiftGPicUrl);
            // The height string is shown as given, so the text is cleared when the height reward
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardNum, heightRewardItemHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
