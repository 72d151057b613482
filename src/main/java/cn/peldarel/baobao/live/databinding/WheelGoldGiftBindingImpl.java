/*
 * Binds a WheelGift into a gift cell. The gift decides the name text and its colour, the avatar,
 * an alpha-video preview, and which of the second SVGA view, the preview frame and the avatar are
 * visible. setGift stores the gift, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags, then derives three visibilities from the gift, its GiftItemData and that
 * item's AlphaVideo, null-checking each level. It writes them whenever bit 0x1 or the full-rebind
 * bit 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class WheelGoldGiftBindingImpl extends WheelGoldGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView svgaView2;
    @NonNull
    private final net.torrilor.roundview.RoundRelativeLayout previewLayout;
    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 evaView;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView avatarView;
    @NonNull
    private final android.widget.TextView nameView;

    public WheelGoldGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root and slot 1 is the SVGA view passed to the
        // superclass. Slots 2 to 6 are the second SVGA view, the preview frame, the alpha-video
        // view, the avatar and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WheelGoldGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        this.svgaView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.svgaView2 = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.svgaView2.setTag(null);
        this.previewLayout = (net.torrilor.roundview.RoundRelativeLayout) bindings[3];
        this.previewLayout.setTag(null);
        this.evaView = (com.yy.yyeva.view.EvaAnimViewV3) bindings[4];
        this.evaView.setTag(null);
        this.avatarView = (cn.peldarel.devlib.widget.BBImageView) bindings[5];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[6];
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first pass both resets the SVGA views
        // and writes every gift-driven view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted. A null gift gives the defaults traced in executeBindings.
        if (BR.data == variableId) {
            setGift((cn.peldarel.baobao.live.data.WheelGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable cn.peldarel.baobao.live.data.WheelGift Gift) {
        this.mGift = Gift;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a setGift call made during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.WheelGift gift = mGift;
        boolean boolSelected = false;
        int GiftGiftVisibleGoneAnimVisibleGone = 0;
        long TextColor = 0;
        cn.peldarel.adk.data.GiftItemData giftItemData = null;
        java.lang.String giftItemDataAlphaVideoPreviewMp4Url = null;
        cn.peldarel.adk.data.AlphaVideo giftItemDataAlphaVideo = null;
        int previewLayoutVisibilityGiftVisibleGoneGiftVisibleGone = 0;
        int avatarViewVisibilityGiftVisibleGoneGiftVisibleGone = 0;
        boolean boolHasPreview = false;
        boolean previewMp4UrlIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example with a null gift: selection is false, the item is null and the colour is
                // 0. The lines below then make the second SVGA view GONE, the avatar VISIBLE and
                // the preview frame GONE.
                if (gift != null) {
                    // read gift.textColor
                    TextColor = gift.getTextColor();
                    // read gift.bolSelected
                    boolSelected = gift.getBolSelected();
                    // read gift.gift
                    giftItemData = gift.getGift();
                }
                // These ORed bits change only the local copy, never mDirtyFlags. The selection
                // then maps to the second SVGA view's visibility: true gives VISIBLE and false
                // gives GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(boolSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read gift.bolSelected ? View.VISIBLE : View.GONE
                GiftGiftVisibleGoneAnimVisibleGone = ((boolSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The alpha video and hasPreview are read only from a non-null item. Otherwise
                // hasPreview stays false and the avatar is shown.
                if (giftItemData != null) {
                    // read gift.gift.alphaVideo
                    giftItemDataAlphaVideo = giftItemData.getAlphaVideo();
                    // read gift.gift.hasPreview
                    boolHasPreview = giftItemData.getHasPreview();
                }
                // hasPreview inverts into the avatar's visibility: true gives GONE and false gives
                // VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(boolHasPreview) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read gift.gift.hasPreview ? View.GONE : View.VISIBLE
                avatarViewVisibilityGiftVisibleGoneGiftVisibleGone = ((boolHasPreview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A missing alpha video leaves the URL null, and TextUtils.isEmpty treats null the
                // same as an empty string.
                if (giftItemDataAlphaVideo != null) {
                    // read gift.gift.alphaVideo.previewMp4Url
                    giftItemDataAlphaVideoPreviewMp4Url = giftItemDataAlphaVideo.getPreviewMp4Url();
                }

                // read TextUtils.isEmpty(gift.gift.alphaVideo.previewMp4Url)
                previewMp4UrlIsEmpty = android.text.TextUtils.isEmpty(giftItemDataAlphaVideoPreviewMp4Url);
                // A non-empty previewMp4Url gives the preview frame VISIBLE, and a null or empty
                // one gives GONE, regardless of hasPreview.
                if((dirtyFlags & 0x3L) != 0) {
                    if(previewMp4UrlIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read TextUtils.isEmpty(gift.gift.alphaVideo.previewMp4Url) ? View.GONE : View.VISIBLE
                previewLayoutVisibilityGiftVisibleGoneGiftVisibleGone = ((previewMp4UrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full rebind resets both SVGA views. Their arguments are constants, so a gift
        // change alone has nothing new to write to them.
        if ((dirtyFlags & 0x2L) != 0) {

                cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.svgaView, null, java.lang.Boolean.FALSE, null);
                cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.svgaView2, null, java.lang.Boolean.FALSE, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.svgaView2.setVisibility(GiftGiftVisibleGoneAnimVisibleGone);
            this.previewLayout.setVisibility(previewLayoutVisibilityGiftVisibleGoneGiftVisibleGone);
            // The alpha video is null here when the gift, its item or its video is missing.
            cn.peldarel.baobao.live.GiftUtil.bindAlphaVideo(this.evaView, giftItemDataAlphaVideo, java.lang.Integer.MAX_VALUE);
            this.avatarView.setVisibility(avatarViewVisibilityGiftVisibleGoneGiftVisibleGone);
            // The avatar and name helpers receive the whole WheelGift, which may be null, not the
            // values read above.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setWheelGift(this.avatarView, gift);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setWheelGiftText(this.nameView, gift);
            // The colour read from the gift, or 0 for a null gift, is applied after the text
            // helper has run.
            cn.peldarel.baobao.live.msg.MsgBindUtil.setColor(this.nameView, TextColor);
        }
    }
    // bit 0: gift, bit 1: rebind everything; higher bits are only set while binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
