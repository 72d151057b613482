/*
 * Binds one EffectsItem to a row layout of nine view slots: text views, an image, an alpha-video
 * view, an SVGA image, an SVGA frame and an expiry label. Setting the item through setVariable or
 * setEffectsItem sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the flags, reads each item field once, works out
 * three visibilities from the activity text and the status, and pushes every value into the views
 * whenever either bit is set. A null item leaves every value null or zero, so texts are cleared
 * and the conditional views are hidden.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

/**
 * mDirtyFlags bits: 0x1 means a new item was set and 0x2 means a full invalidate; higher bits are
 * only set on the local copy inside executeBindings to mark which side of each condition applies.
 */
public class EffectsActivityItemBindingImpl extends EffectsActivityItemBinding  {

    /**
     * Both lookup tables are null: there are no included layouts and no views found by id alone,
     * so mapBindings finds all nine views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 2, 3, 4 and 6 are kept here rather than passed to the superclass constructor, because
     * executeBindings writes to them directly.
     */
    private final com.yy.yyeva.view.EvaAnimViewV3 mboundView2;
    private final com.opensource.svgaplayer.SVGAImageView mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.TextView mboundView6;

    public EffectsActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the slot count: mapBindings returns an array indexed 0 to 8, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EffectsActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 5, 1 and 7 go to the superclass in its parameter order; the local field count
        // is 0 because no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings read to locate the view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.yy.yyeva.view.EvaAnimViewV3) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.statusText.setTag(null);
        // Links this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // binds whatever item is present, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops earlier bits; 0x2 alone still passes the 0x3 test in
        // executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment a setter or invalidateAll runs until executeBindings takes
        // and zeroes the flags.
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
        // Only BR.data is accepted; any other id returns false so the caller can tell the variable
        // belongs elsewhere, and a value of the wrong type under BR.data fails the cast.
        if (BR.data == variableId) {
            setEffectsItem((cn.peldarel.adk.data.EffectsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEffectsItem(cn.peldarel.adk.data.EffectsItem EffectsItem) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mEffectsItem = EffectsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data are told first, then the view update is scheduled rather than run
        // here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String effectsItemActivityStatusText = null;
        java.lang.String effectsItemStaticPicUrl = null;
        java.lang.String effectsItemExpiryTime = null;
        boolean effectsItemStatus1 = false;
        int effectsItemStatus = 0;
        int effectsItemStatusTextVISIBLEInvisible = 0;
        java.lang.String effectsItemName = null;
        int statusTextVISIBLEInvisible = 0;
        int booleanEmptyViewVISIBLEViewGONE = 0;
        java.lang.String effectsItemSvgaEffectUrl = null;
        cn.peldarel.adk.data.Svga effectsItemSvgaInfo = null;
        cn.peldarel.adk.data.AlphaVideo effectsItemMp4 = null;
        boolean booleanEmptyEmpty = false;
        boolean effectsItemStatus0 = false;

        cn.peldarel.adk.data.EffectsItem effectsItem = mEffectsItem;

        // 0x3 covers both the item-changed bit and the invalidate bit; either one triggers the
        // full read and write below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null strings, null media objects
                // and status 0.
                if (effectsItem != null) {
                    // read effectsItem.activityStatusText
                    effectsItemActivityStatusText = effectsItem.activityStatusText();
                    // read effectsItem.staticPicUrl
                    effectsItemStaticPicUrl = effectsItem.getStaticPicUrl();
                    // read effectsItem.svgaInfo
                    effectsItemSvgaInfo = effectsItem.getSvgaInfo();
                    // read effectsItem.effectSvgaUrl
                    effectsItemSvgaEffectUrl = effectsItem.getEffectSvgaUrl();
                    // read effectsItem.status
                    effectsItemStatus = effectsItem.getStatus();
                    // read effectsItem.expiryTime
                    effectsItemExpiryTime = effectsItem.expiryTime();
                    // read effectsItem.mp4
                    effectsItemMp4 = effectsItem.getMp4();
                    // read effectsItem.name
                    effectsItemName = effectsItem.getName();
                }


                // read TextUtils.isEmpty(effectsItem.activityStatusText)
                booleanEmptyEmpty = android.text.TextUtils.isEmpty(effectsItemActivityStatusText);
                // read effectsItem.status == 1
                effectsItemStatus1 = (effectsItemStatus) == (1);
                // read effectsItem.status == 0
                effectsItemStatus0 = (effectsItemStatus) == (0);
            // Records on the local flag copy which side of each condition applies: 0x8 or 0x4 for
            // empty activity text, 0x20 or 0x10 for status 1, 0x80 or 0x40 for status 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanEmptyEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsItemStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsItemStatus0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read effectsItem.status == 1 ? View.VISIBLE : View.GONE
                effectsItemStatusTextVISIBLEInvisible = ((effectsItemStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(effectsItem.activityStatusText) ? View.GONE : View.VISIBLE
                statusTextVISIBLEInvisible = ((booleanEmptyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read effectsItem.status == 0 ? View.GONE : View.VISIBLE
                booleanEmptyViewVISIBLEViewGONE = ((effectsItemStatus0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: status 2 with null activity text gives subtitleText GONE (only status 1 shows
        // it), titleText GONE (empty text) and the expiry view VISIBLE (only status 0 hides it).
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated rebinds with the same strings leave the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, effectsItemActivityStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, effectsItemName);
            this.subtitleText.setVisibility(effectsItemStatusTextVISIBLEInvisible);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.iconView, effectsItemStaticPicUrl);
            // The titleText view gets activityStatusText, and statusText gets the name; the
            // view ids do not match the fields placed in them.
            this.titleText.setVisibility(statusTextVISIBLEInvisible);
            // The media calls receive the item's alpha-video, SVGA URL and SVGA info objects,
            // which are null when the item is null; Integer.MAX_VALUE, null, true and 0 are passed
            // through as they stand.
            cn.peldarel.baobao.live.GiftUtil.bindAlphaVideo(this.mboundView2, effectsItemMp4, Integer.MAX_VALUE);
            cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.mboundView3, effectsItemSvgaEffectUrl, null, null);
            cn.peldarel.common.databinding.DataBindingImageUtil.showSvgaGift(this.mboundView4, effectsItemSvgaInfo, true, 0);
            // Visibility and text of the expiry view are set together; at status 0 it still
            // receives the expiry text while hidden.
            this.mboundView6.setVisibility(booleanEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, effectsItemExpiryTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
