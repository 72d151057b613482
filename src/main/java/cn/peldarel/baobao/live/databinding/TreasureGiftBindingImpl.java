/*
 * Fills one gift item from a TreasureGift: the picture, background, four texts, corner icon, and a
 * status icon whose image and visibility follow the gift's doubleStatus. setTreasureGift or
 * invalidateAll sets a low bit and requests a rebind. executeBindings takes those bits and reads
 * every gift field once. It then picks the status icon through higher flag bits that it sets on
 * its local copy during the same pass. All views are written together whenever bit 0x1 or 0x2 was
 * set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

public class TreasureGiftBindingImpl extends TreasureGiftBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all nine slots are filled from layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;
    private final View backgroundView;
    private final TextView giftStrText;
    private final TextView giftNameText;
    private final TextView coinText;
    private final TextView descriptionText;
    private final BBImageView cornerIcon;

    public TreasureGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 the background, 2 the gift picture, 3 to 6 the texts, 7 the
        // status icon and 8 the corner icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TreasureGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (BBImageView) bindings[2]
        );
        this.statusIcon.setTag(null);
        this.giftPicture.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.giftStrText = (TextView) bindings[3];
        this.giftStrText.setTag(null);
        this.giftNameText = (TextView) bindings[4];
        this.giftNameText.setTag(null);
        this.coinText = (TextView) bindings[5];
        this.coinText.setTag(null);
        this.descriptionText = (TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.cornerIcon = (BBImageView) bindings[8];
        this.cornerIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Together with 0x1 it forms the 0x3 mask that gates
            // every view write.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value that is not a TreasureGift throws ClassCastException here.
            setTreasureGift((cn.peldarel.adk.data.TreasureGift) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTreasureGift(cn.peldarel.adk.data.TreasureGift TreasureGift) {
        this.treasureGift = TreasureGift;
        synchronized (this) {
            // Bit 0x1 marks a new gift. A null gift is accepted and leaves every value read in
            // executeBindings at its default.
            dirtyFlags |= 0x1L;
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
            // The higher bits 0x4 to 0x80 are only ever set on this local copy, so they never
            // carry over into the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String giftPictureTreasureGiftGiftPic = null;
        cn.peldarel.adk.data.TreasureGift treasureGift = this.treasureGift;
        int statusIconVisibility = 0;
        int treasureGiftDoubleStatus = 0;
        boolean treasureGiftDoubleStatusInt0 = false;
        boolean treasureGiftDoubleStatusInt3 = false;
        boolean treasureGiftDoubleStatusInt1 = false;
        java.lang.String treasureGiftGiftStr = null;
        java.lang.String textCoinTextResources = null;
        java.lang.String treasureGiftGiftName = null;
        java.lang.String cornerIconCornerIconTreasureGiftGetCornerIconUrl = null;
        int treasureGiftCoinNum = 0;
        android.graphics.drawable.Drawable backgroundViewTreasureGiftGetBackgroundImage = null;
        java.lang.String descriptionTextTreasureGiftGetDescription = null;
        int statusIconShuangbeihui = 0;
        int statusIconShuangbei = 0;
        int statusIconYidui = 0;
        int treasureGiftDoubleStatusInt1StatusIcon = 0;
        int statusIconSrc = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null gift the defaults stand: strings and the background are null, the coin
            // number is 0 and doubleStatus is 0, so the status icon ends up hidden.
            if (treasureGift != null) {
                // read treasureGift.giftPic
                giftPictureTreasureGiftGiftPic = treasureGift.getGiftPic();
                // read treasureGift.giftStr()
                treasureGiftGiftStr = treasureGift.giftStr();
                // read treasureGift.giftName
                treasureGiftGiftName = treasureGift.getGiftName();
                // read treasureGift.cornerIconUrl
                cornerIconCornerIconTreasureGiftGetCornerIconUrl = treasureGift.getCornerIconUrl();
                // read treasureGift.coinNum
                treasureGiftCoinNum = treasureGift.getCoinNum();
                // read treasureGift.doubleStatus
                treasureGiftDoubleStatus = treasureGift.getDoubleStatus();
                // read treasureGift.backgroundImage
                backgroundViewTreasureGiftGetBackgroundImage = treasureGift.getBackgroundImage();
                // read treasureGift.description
                descriptionTextTreasureGiftGetDescription = treasureGift.getDescription();
            }
            // read @string/treasure_coin
            textCoinTextResources = coinText.getResources().getString(R.string.treasure_coin, treasureGiftCoinNum);
            // read treasureGift.doubleStatus == 0
            treasureGiftDoubleStatusInt0 = (treasureGiftDoubleStatus == 0);
            // read treasureGift.doubleStatus == 3
            treasureGiftDoubleStatusInt3 = (treasureGiftDoubleStatus == 3);
            // Bits 0x8 and 0x4 record whether doubleStatus is 0. The visibility itself comes
            // straight from the boolean: 8 (GONE) for status 0 and 0 (VISIBLE) otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (treasureGiftDoubleStatusInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x20 selects the status-3 drawable, and 0x10 defers to the status-1 test, so
            // that test only runs when the status is not 3.
            if ((dirtyFlags & 0x3L) != 0) {
                // read treasureGift.doubleStatus == 3 ? R.drawable.icon_duobao_shuangbeihui : (...)
                if (treasureGiftDoubleStatusInt3) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read treasureGift.doubleStatus == 0 ? View.GONE : View.VISIBLE
            statusIconVisibility = ((treasureGiftDoubleStatusInt0) ? (8) : (0));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read treasureGift.doubleStatus == 3 ? R.drawable.icon_duobao_shuangbeihui
            statusIconShuangbeihui = R.drawable.icon_duobao_shuangbeihui;
        }
        // Inside the 0x10 branch the status is compared with 1. Bit 0x80 picks the status-1
        // drawable and 0x40 picks the fallback drawable for any other value.
        if ((dirtyFlags & 0x10L) != 0) {
            // read treasureGift.doubleStatus == 1
            treasureGiftDoubleStatusInt1 = (treasureGiftDoubleStatus == 1);
            if ((dirtyFlags & 0x10L) != 0) {
                // read treasureGift.doubleStatus == 1 ? R.drawable.icon_duobao_shuangbei : R.drawable.icon_duobao_yidui
                if (treasureGiftDoubleStatusInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            statusIconShuangbei = R.drawable.icon_duobao_shuangbei;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            statusIconYidui = R.drawable.icon_duobao_yidui;
        }
        // Only one of the two drawable ids was loaded above, and this choice takes the one
        // matching the status-1 test.
        if ((dirtyFlags & 0x10L) != 0) {
            // read treasureGift.doubleStatus == 1 ? R.drawable.icon_duobao_shuangbei : R.drawable.icon_duobao_yidui
            treasureGiftDoubleStatusInt1StatusIcon = ((treasureGiftDoubleStatusInt1) ? (statusIconShuangbei) : (statusIconYidui));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: doubleStatus 1 sets 0x4, 0x10 and 0x80, so the source is the status-1
            // drawable and visibility is 0. Status 3 sets 0x4 and 0x20 and uses the status-3
            // drawable. Status 0 goes through 0x10 and 0x40 to the fallback drawable but is hidden
            // with 8.
            statusIconSrc = ((treasureGiftDoubleStatusInt3) ? (statusIconShuangbeihui) : (treasureGiftDoubleStatusInt1StatusIcon));

            cn.peldarel.adk.databinding.DataBindingUserUtil.bindImageSrc(this.statusIcon, statusIconSrc);
            this.statusIcon.setVisibility(statusIconVisibility);
            // The picture and the corner icon are loaded from the gift's string values through the
            // shared image helper, while the background takes a Drawable straight from the gift.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftPicture, giftPictureTreasureGiftGiftPic);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundViewTreasureGiftGetBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftStrText, treasureGiftGiftStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameText, treasureGiftGiftName);
            // The coin text is treasure_coin formatted with the coin number, so a null gift still
            // shows that text formatted with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, textCoinTextResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextTreasureGiftGetDescription);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.cornerIcon, cornerIconCornerIconTreasureGiftGetCornerIconUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): treasureGift
        flag 1 (0x2L): null
        flag 2 (0x4L): treasureGift.doubleStatus == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): treasureGift.doubleStatus == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): treasureGift.doubleStatus == 3 ? R.drawable.icon_duobao_shuangbeihui : (treasureGift.doubleStatus == 1 ? R.drawable.icon_duobao_shuangbei : R.drawable.icon_duobao_yidui)
        flag 5 (0x20L): treasureGift.doubleStatus == 3 ? R.drawable.icon_duobao_shuangbeihui : (treasureGift.doubleStatus == 1 ? R.drawable.icon_duobao_shuangbei : R.drawable.icon_duobao_yidui)
        flag 6 (0x40L): treasureGift.doubleStatus == 1 ? R.drawable.icon_duobao_shuangbei : R.drawable.icon_duobao_yidui
        flag 7 (0x80L): treasureGift.doubleStatus == 1 ? R.drawable.icon_duobao_shuangbei : R.drawable.icon_duobao_yidui
    flag mapping end*/
}
