/*
 * Shows one FateboxGift as an image and a count. Setting the gift marks bit 0x1, notifies BR.item
 * and requests a rebind. executeBindings then reads the nested gift's picture URL and the gift
 * count. It loads the URL into a BBImageView through DataBindingImageUtil and writes the count as
 * text. Its three views stay private, because the base class exposes none.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.FateboxGift;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class FateboxRankGiftItemBindingImpl extends FateboxRankGiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map: the root, image and count text are all found as bound views in slots 0, 1 and
        // 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final BBImageView giftImage;
    @NonNull
    private final TextView giftNumTextView;

    public FateboxRankGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The base receives no views, only the component, the root and a local field count of zero.
     */
    private FateboxRankGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImage = (BBImageView) bindings[1];
        this.giftImage.setTag(null);
        this.giftNumTextView = (TextView) bindings[2];
        this.giftNumTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with the gift bit 0x1 it makes up the mask 0x3.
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
        // The gift is registered under the BR.item id; any other id returns false.
        if (BR.item == variableId) {
            setFateboxGift((FateboxGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFateboxGift(@Nullable FateboxGift fateboxGift) {
        this.mFateboxGift = fateboxGift;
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
            // The read and the clear happen together under the lock, so a gift set during the view
            // updates triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FateboxGift fateboxGift = mFateboxGift;
        GiftItemData gift = null;
        String giftGPicUrl = null;
        String giftNumText = null;
        int fateboxGiftGiftNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked: a null FateboxGift or a null nested gift leaves the
                // URL null, and a null FateboxGift also leaves the count at 0.
                if (fateboxGift != null) {
                    // read fateboxGift.gift
                    gift = fateboxGift.getGift();
                    // read fateboxGift.giftNum
                    fateboxGiftGiftNum = fateboxGift.getGiftNum();
                }


                if (gift != null) {
                    // read fateboxGift.gift.gPicUrl
                    giftGPicUrl = gift.getGPicUrl();
                }
                // read ((int)fateboxGiftGiftNum)+""
                giftNumText = ((int)fateboxGiftGiftNum)+"";
        }
        // Example: a giftNum of 12 gives the text "12"; with no gift set, the text is "0" and
        // loadImage is passed a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingImageUtil.loadImage(this.giftImage, giftGPicUrl);
            TextViewBindingAdapter.setText(this.giftNumTextView, giftNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
