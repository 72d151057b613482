/*
 * Binds a layout of seven views to a single WheelGift. The constructor casts the views found by
 * mapBindings and clears their lookup tags. It then calls invalidateAll, which sets the
 * full-refresh bit and schedules a rebind. setGift or setVariable stores the gift and sets the
 * gift bit. executeBindings takes and clears the bits under the instance lock. It derives
 * visibilities, text and colour from the gift, its nested GiftItemData and that item's AlphaVideo,
 * then applies them to the views. The two SVGA views are reset only on a full refresh.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class WheelNormalGiftBindingImpl extends WheelNormalGiftBinding {

    /**
     * Both lookup tables are null, so all seven views are found through their binding tags rather
     * than by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView svgaBackground;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView svgaSelected;
    @NonNull
    private final net.torrilor.roundview.RoundConstraintLayout previewLayout;
    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 evaView;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView previewImage;
    @NonNull
    private final android.widget.TextView nameText;

    /**
     * The count 7 sizes the bindings array: slot 0 is the root layout, and slots 1 to 6 are the
     * children in the order the constructor casts them.
     */
    public WheelNormalGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WheelNormalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view is captured, so the lookup tag does not stay on
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svgaBackground = (com.opensource.svgaplayer.SVGAImageView) bindings[1];
        this.svgaBackground.setTag(null);
        this.svgaSelected = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.svgaSelected.setTag(null);
        this.previewLayout = (net.torrilor.roundview.RoundConstraintLayout) bindings[3];
        this.previewLayout.setTag(null);
        this.evaView = (com.yy.yyeva.view.EvaAnimViewV3) bindings[4];
        this.evaView.setTag(null);
        this.previewImage = (cn.peldarel.devlib.widget.BBImageView) bindings[5];
        this.previewImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the full-refresh bit. Because that
        // bit satisfies the 0x3 mask, the first pass runs both the gift block and the SVGA reset
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending gift bit is dropped. That is harmless,
        // because 0x2 also passes the 0x3 mask that drives every gift-dependent update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Only the gift id is accepted. For any other id nothing is stored and false is returned.
        if (BR.gift == variableId) {
            setGift((cn.peldarel.baobao.live.data.WheelGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable cn.peldarel.baobao.live.data.WheelGift Gift) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new gift. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is built with zero local fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setGift that arrives mid-pass raises
        // the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.WheelGift Gift = this.gift;
        long GiftTextColor = 0;
        boolean GiftBolSelected = false;
        int svgaSelectedVisible = 0;
        boolean GiftGiftHasPreview = false;
        java.lang.String GiftGiftAlphaVideoPreviewMp4Url = null;
        cn.peldarel.adk.data.GiftItemData GiftGift = null;
        boolean previewLayoutVisible = false;
        int previewImageVisible = 0;
        int previewLayoutVisible1 = 0;
        cn.peldarel.adk.data.AlphaVideo GiftGiftAlphaVideo = null;

        // Mask 0x3 is true for a gift change or a full refresh. With a null gift every read keeps
        // its default: textColor is 0, bolSelected is false so svgaSelected is GONE, and
        // hasPreview is false so previewImage is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Gift != null) {
                    // read Gift.textColor
                    GiftTextColor = Gift.getTextColor();
                    // read Gift.bolSelected
                    GiftBolSelected = Gift.getBolSelected();
                    // read Gift.gift
                    GiftGift = Gift.getGift();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(GiftBolSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Gift.bolSelected ? View.VISIBLE : View.GONE
                svgaSelectedVisible = ((GiftBolSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A gift whose nested item is null leaves alphaVideo null and hasPreview false.
                if (GiftGift != null) {
                    // read Gift.gift.alphaVideo
                    GiftGiftAlphaVideo = GiftGift.getAlphaVideo();
                    // read Gift.gift.hasPreview
                    GiftGiftHasPreview = GiftGift.getHasPreview();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(GiftGiftHasPreview) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Gift.gift.hasPreview ? View.GONE : View.VISIBLE
                previewImageVisible = ((GiftGiftHasPreview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A null alphaVideo leaves the URL null. A null or "" URL makes TextUtils.isEmpty
                // true, so previewLayoutVisible1 becomes GONE; a URL such as "a.mp4" gives
                // VISIBLE.
                if (GiftGiftAlphaVideo != null) {
                    // read Gift.gift.alphaVideo.previewMp4Url
                    GiftGiftAlphaVideoPreviewMp4Url = GiftGiftAlphaVideo.getPreviewMp4Url();
                }

                // read TextUtils.isEmpty(Gift.gift.alphaVideo.previewMp4Url)
                previewLayoutVisible = android.text.TextUtils.isEmpty(GiftGiftAlphaVideoPreviewMp4Url);

            if((dirtyFlags & 0x3L) != 0) {
                if(previewLayoutVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(Gift.gift.alphaVideo.previewMp4Url) ? View.GONE : View.VISIBLE
                previewLayoutVisible1 = ((previewLayoutVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x2, so a plain setGift, which sets 0x1 alone, leaves the two
        // SVGA views untouched. On a full refresh both views are given a null URL.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.svgaBackground, null, false, null);
            cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.svgaSelected, null, false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.svgaSelected.setVisibility(svgaSelectedVisible);
            this.previewLayout.setVisibility(previewLayoutVisible1);
            // The alpha video passed here is null when the gift, its nested item or that item's
            // video is null.
            cn.peldarel.baobao.live.GiftUtil.bindPreviewVideo(this.evaView, GiftGiftAlphaVideo, java.lang.Integer.MAX_VALUE);
            this.previewImage.setVisibility(previewImageVisible);
            // Both helpers receive the whole WheelGift, which may be null, rather than values read
            // in this method.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setWheelGift(this.previewImage, Gift);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setWheelGiftText(this.nameText, Gift);
            // The colour is the long read from getTextColor, or 0 when the gift is null.
            cn.peldarel.baobao.live.msg.MsgBindUtil.setColor(this.nameText, GiftTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): previewMp4Url is not empty
        flag 3 (0x8L): previewMp4Url is empty
        flag 4 (0x10L): gift.bolSelected is false
        flag 5 (0x20L): gift.bolSelected is true
        flag 6 (0x40L): gift.gift.hasPreview is false
        flag 7 (0x80L): gift.gift.hasPreview is true
    flag mapping end*/
}
