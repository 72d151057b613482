/*
 * Renders one gift cell. setGiftItem stores a GiftItemData and marks bit 0x1. executeBindings then
 * loads the item's image into icon through GiftBindingUtil.bindGift, writes its name into the text
 * view, and sets a selected or unselected background on the root. Nothing is observed, so the cell
 * refreshes only when setGiftItem is called again or the binding is invalidated. Bit 0x2 means
 * full invalidation.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class DoodleGiftItemBindingImpl extends DoodleGiftItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id entries are needed, because all three slots (root, icon, name text) are views with
        // binding expressions.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the name text view in slot 2. Its text comes from GiftItemData.getName.
     */
    private final android.widget.TextView mboundView2;

    /**
     * -1L keeps the binding dirty until invalidateAll sets it to 2L.
     */
    private long mDirtyFlags = -1L;

    public DoodleGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DoodleGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L lies inside the 0x3 mask, so the first pass renders the whole cell.
                mDirtyFlags = 2L;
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
        // Only BR.v is taken. Any other id returns false.
        if (BR.v == variableId) {
            setGiftItem((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftItem(cn.peldarel.adk.data.GiftItemData GiftItem) {
        // A null item is allowed. On the next pass, the name becomes null, the background is the
        // unselected one, and bindGift receives null.
        this.mGiftItem = GiftItem;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.GiftItemData giftItem = mGiftItem;
        // This holds the drawable resource id chosen from the selection state below.
        int giftItemHasSelectedViewDrawableBgSelViewDrawableBgUnsel = 0;
        java.lang.String giftItemName = null;
        boolean giftItemHasSelected = false;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableGiftItemBgSelMboundView0AndroidDrawableGiftItemBgUnsel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, hasSelected stays false and the name stays null.
                if (giftItem != null) {
                    // read GiftItem.hasSelected
                    giftItemHasSelected = giftItem.getHasSelected();
                    // read GiftItem.name
                    giftItemName = giftItem.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftItemHasSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // background resource depends on the selection state
                giftItemHasSelectedViewDrawableBgSelViewDrawableBgUnsel = ((giftItemHasSelected) ? (cn.peldarel.baobao.live.R.drawable.gift_item_bg_sel) : (cn.peldarel.baobao.live.R.drawable.gift_item_bg_unsel));
                // The drawable is resolved through the root's context. For example, hasSelected
                // true gives gift_item_bg_sel, while false or a null item gives
                // gift_item_bg_unsel.
                mboundView0AndroidDrawableGiftItemBgSelMboundView0AndroidDrawableGiftItemBgUnsel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), giftItemHasSelectedViewDrawableBgSelViewDrawableBgUnsel);
        }
        // The same 0x3 mask means image, background and name are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            // bindGift receives the whole item, including null, and is responsible for how the
            // icon shows it.
            cn.peldarel.baobao.gift.GiftBindingUtil.bindGift(this.icon, giftItem);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableGiftItemBgSelMboundView0AndroidDrawableGiftItemBgUnsel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftItemName);
        }
    }
}
