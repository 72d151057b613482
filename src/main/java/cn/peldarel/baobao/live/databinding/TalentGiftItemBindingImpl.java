/*
 * Renders one TalentGift row from three inputs: its gift, whether it is selected and whether it is
 * already added. Being selected shows the action text. Being added dims the name, price and image,
 * shows the extra image in slot 5, and switches both the action text and the price to the added
 * string. setTalentGift and invalidateAll mark dirty bits and request a rebind; executeBindings
 * computes every value first and writes all the views only when bit 0x1 or 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.gift.GiftBindingUtil;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.TalentGift;
import cn.peldarel.devlib.widget.BBImageView;

public class TalentGiftItemBindingImpl extends TalentGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the row has a bound expression, so mapBindings fills slots 0 to 5 from
        // layout tags and no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Image view with no public field; it is shown only when the gift is already added.
     */
    @NonNull
    private final ImageView mboundView5;

    public TalentGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalentGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters: actionText 4, giftImage 1, giftName
        // 3, priceText 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (BBImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.actionText.setTag(null);
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.giftName.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; setTalentGift uses bit 0x1.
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
        // Only BR.v is accepted; any other id returns false.
        if (BR.v == variableId) {
            setTalentGift((TalentGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalentGift(@Nullable TalentGift V) {
        this.mV = V;
        synchronized(this) {
            // OR-ing keeps an already-pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            // Copying and clearing under the lock lets a setter call made during binding schedule
            // its own pass.
            mDirtyFlags = 0;
        }
        TalentGift vTalentGift = mV;
        GiftItemData vGift;
        boolean vBolAdded;
        String gName;
        int actionTextVisibility;
        String actionTextString;
        int giftNameColor;
        float giftImageAlpha;
        int mboundView5Visibility;
        int priceTextColor;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean vBolSelected;
            // A null row falls to the else branch: no gift, not selected and not added.
            if (vTalentGift != null) {
                vGift = vTalentGift.getGift();
                vBolSelected = vTalentGift.getBolSelected();
                vBolAdded = vTalentGift.getBolAdded();
            } else {
                vBolAdded = false;
                vGift = null;
                vBolSelected = false;
            }
            dirtyFlags |= vBolSelected ? 0x20L : 0x10L;
            if (vBolAdded) {
                dirtyFlags |= 0x8L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
            } else {
                // Of these bits, 0x40 is set only when the gift is not added; it decides below
                // whether the coin price string is built.
                dirtyFlags |= 0x4L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
            }

            gName = vGift != null ? vGift.getName() : null;
            actionTextVisibility = vBolSelected ? View.VISIBLE : View.GONE;
            // The action text switches between the added string and the to-add string on the same
            // flag.
            actionTextString = actionText.getResources().getString(vBolAdded ? R.string.talent_added : R.string.talent_to_add);
            // Example: an added gift draws its name in white_50 and its price in white_30; one not
            // added uses white and white_60.
            giftNameColor = vBolAdded ? ViewDataBinding.getColorFromResource(giftName, R.color.white_50)
                    : ViewDataBinding.getColorFromResource(giftName, R.color.white);
            // Added gifts are drawn at half opacity; the others are fully opaque.
            giftImageAlpha = vBolAdded ? 0.5f : 1.0f;
            mboundView5Visibility = vBolAdded ? View.VISIBLE : View.GONE;
            priceTextColor = vBolAdded ? ViewDataBinding.getColorFromResource(priceText, R.color.white_30)
                    : ViewDataBinding.getColorFromResource(priceText, R.color.white_60);
        } else {
            // Without a rebind bit every value gets a default, but no view is written in that
            // case, so the defaults are never shown.
            giftImageAlpha = 0.0f;
            vBolAdded = false;
            priceTextColor = 0;
            vGift = null;
            giftNameColor = 0;
            gName = null;
            actionTextString = null;
            actionTextVisibility = 0;
            mboundView5Visibility = 0;
        }

        String priceString;
        // Example: a gift that is not added, with price 20, has 0x40 set and formats 20 into
        // live_coin_num_str; a null gift formats 0.
        if ((dirtyFlags & 0x40L) != 0) {
            int gPrice = vGift != null ? vGift.getPrice() : 0;
            priceString = priceText.getResources().getString(R.string.live_coin_num_str, Integer.valueOf(gPrice));
        } else {
            priceString = null;
        }

        // The same 0x3 mask as above decides whether the views are written.
        long rebindFlags = dirtyFlags & 0x3L;
        // An added gift shows the added string in the price text in place of its price; when there
        // is no rebind the text stays null and is not applied.
        String priceTextString = rebindFlags != 0
                ? (vBolAdded ? priceText.getResources().getString(R.string.talent_added) : priceString)
                : null;
        if (rebindFlags != 0) {
            this.actionText.setVisibility(actionTextVisibility);
            TextViewBindingAdapter.setText(this.actionText, actionTextString);
            // GiftBindingUtil.bindGift receives the gift itself, which may be null, and draws the
            // image from it.
            GiftBindingUtil.bindGift(this.giftImage, vGift);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.giftName, gName);
            this.giftName.setTextColor(giftNameColor);
            TextViewBindingAdapter.setText(this.priceText, priceTextString);
            this.priceText.setTextColor(priceTextColor);
            // The alpha is applied only when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.giftImage.setAlpha(giftImageAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
