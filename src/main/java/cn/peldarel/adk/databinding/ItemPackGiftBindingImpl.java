/*
 * Binds a HitGift to one gift cell. setHitGift stores the item and schedules a rebind, and
 * executeBindings derives the selection background, image URLs, left-corner text, combo icon,
 * alpha, count and expiry text from the item and its GiftItemData, then writes them into the
 * views. The static GiftConfig.count is read during each pass and decides whether the combo icon
 * shows and which name color is used. Dirty bit 0x1 means a new item and 0x2 a full invalidation.
 * The name color is computed and applied only when 0x2 is set.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.HitGift;
import cn.peldarel.baobao.gift.GiftBindingUtil;
import cn.peldarel.adk.data.Config.GiftConfig;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class ItemPackGiftBindingImpl extends ItemPackGiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so all twelve views are
        // found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView3;
    private final BBImageView mboundView4;
    private final TextView mboundView8;

    public ItemPackGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve binding slots, indexes 0 to 11, each cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPackGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[2]
            , (BBImageView) bindings[7]
            , (BBImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            );
        this.hitGiftImage.setTag(null);
        this.leftCornerBgImage.setTag(null);
        this.leftCornerIconImage.setTag(null);
        // The root layout receives the selected or unselected background.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views are kept only in this class. Slot 3 is shown only for gift type 9, slot 4
        // loads the tag picture URL, and slot 8 shows the left-corner text.
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.giftLayout.setTag(null);
        this.comboIcon.setTag(null);
        this.invalidTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending 0x1. Bit 0x2 alone rebinds every view and also
                // reapplies the name color.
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
            setHitGift((HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHitGift(HitGift hitGift) {
        this.mHitGift = hitGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes made inside a HitGift reach the views only
        // through another setHitGift or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setHitGift arriving mid-pass sets a
        // fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HitGift hitGift = mHitGift;
        float alpha = 0.0F;
        String giftNumText;
        String leftCornerIconUrl;
        String leftCornerText;
        Drawable background;
        int leftCornerTextVisibility;
        Drawable comboDrawable;
        int nameColor;
        String invalidTimeStr;
        String leftCornerBgUrl;
        String tagPicUrl;
        int typeVisibility;
        String name;

        if ((dirtyFlags & 0x3L) != 0) {
            // GiftConfig.count is a static value read at bind time, so a later change to it
            // reaches this cell only on its next pass.
            int configCount = GiftConfig.count;
            boolean selected;
            int giftNum;
            GiftItemData gift;
            // With a null item the cell shows the unselected background, count "0", no name, no
            // URLs and no expiry text.
            if (hitGift != null) {
                selected = hitGift.isSelected();
                giftNum = hitGift.getGiftNum();
                gift = hitGift.getGift();
                invalidTimeStr = hitGift.getInvalidTimeStr();
            } else {
                selected = false;
                giftNum = 0;
                gift = null;
                invalidTimeStr = null;
            }
            // A count of exactly 5 hides the combo icon. On a full invalidation it also selects
            // color_666666 for the name.
            boolean countNotFive = configCount != 5;
            giftNumText = String.valueOf(giftNum);
            if ((dirtyFlags & 0x3L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            int bolGuard;
            int type;
            int bolLock;
            int canCombo;
            if (gift != null) {
                leftCornerIconUrl = gift.getLeftCornerIconUrl();
                leftCornerBgUrl = gift.getLeftCornerBgUrl();
                type = gift.getType();
                bolLock = gift.getBolLock();
                name = gift.getName();
                tagPicUrl = gift.getTagPicUrl();
                canCombo = gift.getCanCombo();
                leftCornerText = gift.getLeftCornerText();
                bolGuard = gift.getBolGuard();
            } else {
                canCombo = 0;
                leftCornerText = null;
                leftCornerIconUrl = null;
                type = 0;
                bolLock = 0;
                bolGuard = 0;
                leftCornerBgUrl = null;
                name = null;
                tagPicUrl = null;
            }

            // Example: isSelected() true puts gift_item_bg_sel on the root, and false puts
            // gift_item_bg_unsel.
            background = selected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.gift_item_bg_sel)
                    : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.gift_item_bg_unsel);
            // Only a type of exactly 9 shows the image in slot 3. The null-gift default of 0 hides
            // it with GONE.
            boolean isType9 = type == 9;
            boolean locked = bolLock == 1;
            boolean combo = canCombo == 1;
            // TextUtils.isEmpty is true for both null and "", so either one hides the left-corner
            // text view.
            boolean leftCornerTextEmpty = TextUtils.isEmpty(leftCornerText);
            boolean guard = bolGuard == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if (isType9) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leftCornerTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (isType9) {
                typeVisibility = View.VISIBLE;
            } else {
                typeVisibility = View.GONE;
            }
            // Example: canCombo 1 with count 4 shows the combo drawable. canCombo 1 with count 5,
            // or canCombo 0, clears the icon to null.
            boolean showCombo = combo & countNotFive;
            leftCornerTextVisibility = leftCornerTextEmpty ? View.GONE : View.VISIBLE;
            // The cell is dimmed only when both bolLock and bolGuard equal 1. The corner
            // background, corner icon and corner text then get alpha 0.6, otherwise 1.0.
            boolean dimmed = locked & guard;

            if ((dirtyFlags & 0x3L) != 0) {
                if (showCombo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dimmed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (showCombo) {
                comboDrawable = AppCompatResources.getDrawable(comboIcon.getContext(), R.drawable.icon_zhibo_liwu_lj_n);
            } else {
                comboDrawable = null;
            }
            if (dimmed) {
                alpha = 0.6f;
            } else {
                alpha = 1.0f;
            }

            // the name color is only evaluated on a full rebind
            if ((dirtyFlags & 0x2L) != 0) {
                // Example: a count of 5 gives color_666666 and any other count gives white_80. The
                // color is resolved from resources using the nameText view.
                boolean countIsFive = configCount == 5;
                if ((dirtyFlags & 0x2L) != 0) {
                    if (countIsFive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                nameColor = getColorFromResource(nameText,
                        countIsFive ? R.color.color_666666 : R.color.white_80);
            } else {
                // This zero is never applied, because setTextColor below runs only when 0x2 is
                // set.
                nameColor = 0;
            }
        } else {
            // These placeholder values are never applied, because the block below that writes the
            // views has the same 0x3 test.
            tagPicUrl = null;
            leftCornerText = null;
            background = null;
            name = null;
            leftCornerIconUrl = null;
            comboDrawable = null;
            invalidTimeStr = null;
            leftCornerBgUrl = null;
            typeVisibility = 0;
            leftCornerTextVisibility = 0;
            giftNumText = null;
            nameColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The gift image and the giftLayout background are bound by helpers from the whole
            // HitGift, so they are called even when the item is null.
            GiftBindingUtil.bindHitGift(this.hitGiftImage, hitGift);
            BBImageLoader.loadImage(this.leftCornerBgImage, leftCornerBgUrl);
            DataBindingImageUtil.setImageUrl(this.leftCornerIconImage, leftCornerIconUrl);
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView3.setVisibility(typeVisibility);
            DataBindingImageUtil.setImageUrl(this.mboundView4, tagPicUrl);
            TextViewBindingAdapter.setText(this.mboundView8, leftCornerText);
            this.mboundView8.setVisibility(leftCornerTextVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.countText, giftNumText);
            GiftBindingUtil.bindGiftBackground(this.giftLayout, hitGift);
            ImageViewBindingAdapter.setImageDrawable(this.comboIcon, comboDrawable);
            TextViewBindingAdapter.setText(this.invalidTimeText, invalidTimeStr);

            // View.setAlpha exists from API level 11, and this check keeps the alpha calls off
            // older platforms.
            if (getBuildSdkInt() >= 11) {

            this.leftCornerBgImage.setAlpha(alpha);
            this.leftCornerIconImage.setAlpha(alpha);
            this.mboundView8.setAlpha(alpha);
            }
        }
        // The name color is written only on a full invalidation. After a plain setHitGift it keeps
        // its previous value.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nameText.setTextColor(nameColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
