/*
 * Binds one GiftItemData to a gift cell: icon, tag picture, noble name badge, left-corner badge,
 * name, price and combo icon. setItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * derives each view value from the item and the global GiftConfig.count mode, then applies them.
 * Text colors depend only on the mode and are reapplied only when bit 0x2 is set. A null item
 * leaves the strings null and the numeric fields at 0, and it hides the price.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.gift.GiftBindingUtil;
import cn.peldarel.adk.data.Config.GiftConfig;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.image.BBImageLoader;

public class GiftItemViewLayoutBindingImpl extends GiftItemViewLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final cn.peldarel.devlib.widget.BBImageView tagPicView;
    private final android.widget.TextView nobleNameView;
    private final cn.peldarel.devlib.widget.BBImageView leftCornerIconView;
    private final android.widget.TextView leftCornerTextView;

    public GiftItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and ten child views at 1 through 10; no id map is given, so
        // every slot is filled from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.iconView.setTag(null);
        this.leftCornerBgView.setTag(null);
        this.typeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagPicView = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.tagPicView.setTag(null);
        this.nobleNameView = (android.widget.TextView) bindings[3];
        this.nobleNameView.setTag(null);
        this.leftCornerIconView = (cn.peldarel.devlib.widget.BBImageView) bindings[5];
        this.leftCornerIconView.setTag(null);
        this.leftCornerTextView = (android.widget.TextView) bindings[7];
        this.leftCornerTextView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.comboView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no check for an equal item, so each call marks bit 0x1 and schedules a full pass
     * over the item-derived values.
     */
    public void setItem(cn.peldarel.adk.data.GiftItemData Item) {
        this.mItem = Item;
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
            // Copying and then zeroing in one locked step means a setItem that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftItemData item = mItem;
        String itemNobleName = null;
        String itemLeftCornerBgUrl = null;
        String itemLeftCornerIconUrl = null;
        String itemLeftCornerText = null;
        String itemPriceDesc = null;
        String itemTagPicUrl = null;
        String itemName = null;
        boolean itemHasSelected = false;
        Drawable nobleNameBackground = null;
        Drawable priceDrawableRight = null;
        Drawable comboDrawable = null;
        Drawable rootBackground = null;
        int typeVisibility = 0;
        int nobleNameVisibility = 0;
        int leftCornerTextVisibility = 0;
        int priceVisibility = 0;
        float lockedAlpha = 0.0f;
        int typeTextColor = 0;
        int nameTextColor = 0;
        int priceTextColor = 0;
        // Mask 0x3 covers both the item bit and the invalidate bit, so the item-derived values are
        // recomputed after either one.
        if ((dirtyFlags & 0x3L) != 0) {
            // The mode is read on every pass, not observed, so a mode change only shows after the
            // next setItem or invalidateAll.
            int giftMode = GiftConfig.count;
            int itemPrice = 0;
            int itemBolLock = 0;
            int itemBolNoble = 0;
            int itemBolGuard = 0;
            int itemCanCombo = 0;
            int itemType = 0;
            if (item != null) {
                itemNobleName = item.getNobleName();
                itemBolLock = item.getBolLock();
                itemLeftCornerBgUrl = item.getLeftCornerBgUrl();
                itemBolNoble = item.getBolNoble();
                itemLeftCornerIconUrl = item.getLeftCornerIconUrl();
                itemLeftCornerText = item.getLeftCornerText();
                itemBolGuard = item.getBolGuard();
                itemPrice = item.getPrice();
                itemHasSelected = item.getHasSelected();
                itemPriceDesc = item.priceDesc();
                itemCanCombo = item.getCanCombo();
                itemTagPicUrl = item.getTagPicUrl();
                itemName = item.getName();
                itemType = item.getType();
            }
            // mode 5 uses the chat styling
            boolean chatMode = giftMode == 5;
            // A null noble name counts as non-empty, so visibility then depends only on
            // getBolNoble; for example, a null name with bolNoble 1 gives VISIBLE with null text.
            boolean nobleNameEmpty = itemNobleName != null ? itemNobleName.isEmpty() : false;
            boolean locked = itemBolLock == 1;
            boolean leftCornerTextEmpty = TextUtils.isEmpty(itemLeftCornerText);
            // The non-short-circuit & is true only when both bolLock and bolGuard are 1, and in
            // that case the left-corner views are dimmed to 0.6.
            boolean lockedGuard = locked & (itemBolGuard == 1);

            nobleNameBackground = AppCompatResources.getDrawable(nobleNameView.getContext(),
                    locked ? R.drawable.noble_name_lock_bg : R.drawable.noble_name_unlock_bg);
            leftCornerTextVisibility = leftCornerTextEmpty ? View.GONE : View.VISIBLE;
            // A price of 0 leaves the coin drawable null, and passing null to setDrawableRight
            // removes any icon left on a reused cell.
            if (itemPrice != 0) {
                priceDrawableRight = AppCompatResources.getDrawable(priceView.getContext(), R.drawable.icon_money_28);
            }
            // The combo icon appears only when canCombo is 1 and the mode is 5; otherwise null
            // clears the image.
            if (itemCanCombo == 1 && chatMode) {
                comboDrawable = AppCompatResources.getDrawable(comboView.getContext(), R.drawable.icon_zhibo_liwu_lj_n);
            }
            // In mode 5 only, type 6 shows the type label; outside mode 5 the label is always
            // GONE.
            typeVisibility = (itemType == 6 && chatMode) ? View.VISIBLE : View.GONE;
            lockedAlpha = lockedGuard ? 0.6f : 1.0f;
            nobleNameVisibility = (!nobleNameEmpty && itemBolNoble == 1) ? View.VISIBLE : View.GONE;
            // Because this is nested in the 0x3 block, colors are fetched only after
            // invalidateAll, never after setItem alone.
            if ((dirtyFlags & 0x2L) != 0) {
                priceTextColor = getColorFromResource(priceView,
                        chatMode ? R.color.home_poi_color : R.color.live_gift_color);
                nameTextColor = getColorFromResource(nameView,
                        chatMode ? R.color.color_666666 : R.color.white);
                typeTextColor = getColorFromResource(typeView,
                        chatMode ? R.color.home_poi_color : R.color.live_gift_color);
            }
            // unselected items get no background in chat mode
            if (itemHasSelected) {
                rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                        chatMode ? R.drawable.gift_item_chat_bg_sel : R.drawable.gift_item_bg_sel);
            } else if (!chatMode) {
                rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.gift_item_bg_unsel);
            }
            // For example, type 6 gives GONE, type 1 gives VISIBLE, and no item gives GONE.
            priceVisibility = (item == null || itemType == 6) ? View.GONE : View.VISIBLE;
        }
        // Values are applied after all of them are computed; null strings and drawables clear
        // whatever a reused cell showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            GiftBindingUtil.bindGift(this.iconView, item);
            BBImageLoader.loadImage(this.leftCornerBgView, itemLeftCornerBgUrl);
            this.typeView.setVisibility(typeVisibility);
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            DataBindingImageUtil.setImageUrl(this.tagPicView, itemTagPicUrl);
            ViewBindingAdapter.setBackground(this.nobleNameView, nobleNameBackground);
            TextViewBindingAdapter.setText(this.nobleNameView, itemNobleName);
            this.nobleNameView.setVisibility(nobleNameVisibility);
            DataBindingImageUtil.setImageUrl(this.leftCornerIconView, itemLeftCornerIconUrl);
            TextViewBindingAdapter.setText(this.leftCornerTextView, itemLeftCornerText);
            this.leftCornerTextView.setVisibility(leftCornerTextVisibility);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setDrawableRight(this.priceView, priceDrawableRight);
            TextViewBindingAdapter.setText(this.priceView, itemPriceDesc);
            this.priceView.setVisibility(priceVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.comboView, comboDrawable);
            // setAlpha needs API 11, so below that level the locked dimming is skipped.
            if (getBuildSdkInt() >= 11) {
                // api target 11

                this.leftCornerBgView.setAlpha(lockedAlpha);
                this.leftCornerIconView.setAlpha(lockedAlpha);
                this.leftCornerTextView.setAlpha(lockedAlpha);
            }
        }
        // Colors change only with the mode, so they are skipped when only the item changed.
        if ((dirtyFlags & 0x2L) != 0) {
            this.typeView.setTextColor(typeTextColor);
            this.nameView.setTextColor(nameTextColor);
            this.priceView.setTextColor(priceTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
