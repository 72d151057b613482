/*
 * Renders one debris gift list item. setDebrisGift, or setVariable with BR.data, stores the gift
 * and flags it dirty. The bind pass then sets the item's background from the gift's selected
 * state, its text from the gift name and its image from the gift picture url. Three views come
 * from layout tags: the root, a text view and the gift image. All view writes happen in
 * executeBindings, which consumes the dirty bits set by the setters and invalidateAll.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class GiftMergeItemBindingImpl extends GiftMergeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView0;

    public GiftMergeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots: 0 is the root layout, 1 the name text and 2 the gift image, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftMergeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        this.giftImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. The bind pass tests the mask 0x3, so this bit
                // alone redraws background, text and image.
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
        if (BR.data == variableId) {
            setDebrisGift((cn.peldarel.adk.data.DebrisGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebrisGift(cn.peldarel.adk.data.DebrisGift DebrisGift) {
        this.mDebrisGift = DebrisGift;
        synchronized(this) {
            // Bit 0x1 marks the gift as changed. All three views share the 0x3 test, so any new
            // gift, even the same object again, redraws the whole item.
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
            // Reading and zeroing the flags under one lock means a setter that runs during this
            // pass leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mboundView0AndroidDrawableIcMicUserJavaLangObjectNull = null;
        boolean debrisGiftSelected = false;
        java.lang.String debrisGiftGiftName = null;
        cn.peldarel.adk.data.DebrisGift debrisGift = mDebrisGift;
        java.lang.String debrisGiftGiftGPicUrl = null;
        cn.peldarel.adk.data.GiftItemData debrisGiftGift = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null gift leaves selected false and the nested gift null. The item then shows
                // the unselected background, a null name and a null image url.
                if (debrisGift != null) {
                    // read debrisGift.selected
                    debrisGiftSelected = debrisGift.isSelected();
                    // read debrisGift.gift
                    debrisGiftGift = debrisGift.getGift();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch of the selected test applied; the drawable
                // choice itself reads debrisGiftSelected directly.
                if(debrisGiftSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), debrisGiftSelected ? R.drawable.gift_merge_item_sel : R.drawable.gift_merge_item_unsel)
                mboundView0AndroidDrawableIcMicUserJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), debrisGiftSelected ? R.drawable.gift_merge_item_sel : R.drawable.gift_merge_item_unsel);


            // Name and picture url come from the nested GiftItemData. For example, a selected gift
            // whose item is named "Rose" gets the selected background and the text "Rose".
            if (debrisGiftGift != null) {
                // read debrisGift.gift.giftName
                debrisGiftGiftName = debrisGiftGift.getName();
                // read debrisGift.gift.GPicUrl
                debrisGiftGiftGPicUrl = debrisGiftGift.getGPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImage, debrisGiftGiftGPicUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableIcMicUserJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, debrisGiftGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debrisGift
        flag 1 (0x2L): null
        flag 2 (0x4L): !debrisGift.selected
        flag 3 (0x8L): debrisGift.selected
    flag mapping end*/
}
