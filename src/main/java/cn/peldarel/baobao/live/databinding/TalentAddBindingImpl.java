/*
 * Shows a TalentItem in the add-talent form: its content goes into the edit box, and its gift's
 * name and icon URL go into the name text and the gift image. The image is hidden when the URL is
 * null or empty. setTalentItem and invalidateAll mark dirty bits and request a rebind, and
 * executeBindings recomputes and writes all four views when either bit is set. A null item or a
 * null gift leaves the texts null and the image hidden.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.TalentItem;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class TalentAddBindingImpl extends TalentAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression are found by id and placed in slots 4 to 8; the bound
        // views take slots 1 to 3 from their layout tags.
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.gift_info, 6);
        sViewsWithIds.put(R.id.select_arrow, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TalentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TalentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters: button 4, closeButton 5, divider 8,
        // giftImage 2, giftInfo 6, contentEdit 1, selectArrow 7, nameText 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (BBImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            );
        // The bound views have their binding tags cleared once they are collected.
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentEdit.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; the setter uses bit 0x1, and both lead to the
                // same full rebind.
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
            setTalentItem((TalentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTalentItem(@Nullable TalentItem V) {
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
            // Copying and clearing under the lock lets a setter call made during binding schedule
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalentItem vTalentItem = mV;
        int giftImageVisibility = 0;
        String gName = null;
        String talentItemContent = null;
        String gIPicUrl = null;

        // Either dirty bit recomputes all four values from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
            GiftItemData talentItemGift = null;
            if (vTalentItem != null) {
                talentItemGift = vTalentItem.getGift();
                talentItemContent = vTalentItem.getContent();
            }

            if (talentItemGift != null) {
                gIPicUrl = talentItemGift.getIPicUrl();
                gName = talentItemGift.getName();
            }

            // Example: a null gift or an empty icon URL gives true, so the image is GONE; any
            // non-empty URL leaves 0, which is VISIBLE.
            boolean iPicUrlEmpty = TextUtils.isEmpty(gIPicUrl);
            dirtyFlags |= iPicUrlEmpty ? 0x8L : 0x4L;
            if (iPicUrlEmpty) {
                giftImageVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image load runs even for an empty URL; the image is then hidden by the
            // visibility set next.
            DataBindingImageUtil.loadImage(this.giftImage, gIPicUrl);
            this.giftImage.setVisibility(giftImageVisibility);
            // The edit box is rewritten from the item's content on every rebind, including one
            // caused by invalidateAll.
            TextViewBindingAdapter.setText(this.contentEdit, talentItemContent);
            TextViewBindingAdapter.setText(this.nameText, gName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
