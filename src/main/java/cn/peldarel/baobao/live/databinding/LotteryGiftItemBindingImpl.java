/*
 * Shows one DrawGift as an image and a name. setGift, reached through setVariable with BR.data,
 * stores the gift, sets bit 0x1 and requests a rebind. executeBindings then reads the gift's
 * nested item for a picture URL and a name. The image goes through DataBindingImageUtil.loadImage
 * and the name through TextViewBindingAdapter.setText.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.DrawGift;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class LotteryGiftItemBindingImpl extends LotteryGiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LotteryGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root LinearLayout, 1 the image and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private LotteryGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.giftImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftName.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass; together with the setter's 0x1 it forms the 0x3 mask.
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
        if (BR.data == variableId) {
            setGift((DrawGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable DrawGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // The bit is set even for a null gift, which rebinds both views with a null URL and
            // name.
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
        // The bits are taken and cleared together under the lock, so a concurrent setGift is
        // carried into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawGift gift = mGift;
        java.lang.String giftGiftName = null;
        java.lang.String giftGiftGPicUrl = null;
        GiftItemData giftGift = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Two null checks: a null DrawGift, or one whose getGift returns null, leaves both
                // URL and name null, and the views are still written with those nulls.
                if (gift != null) {
                    // read gift.gift
                    giftGift = gift.getGift();
                }


                if (giftGift != null) {
                    // read gift.gift.GPicUrl
                    giftGiftGPicUrl = giftGift.getGPicUrl();
                    // read gift.gift.name
                    giftGiftName = giftGift.getName();
                }
        }
        // Example: after invalidateAll alone the snapshot is 0x2, and 0x2 & 0x3 is non-zero, so
        // both views are written even with no gift set.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingImageUtil.loadImage(this.giftImage, giftGiftGPicUrl);
            TextViewBindingAdapter.setText(this.giftName, giftGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
