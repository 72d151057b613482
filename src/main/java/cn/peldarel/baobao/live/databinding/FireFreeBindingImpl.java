/*
 * Fills the free-gift panel from a FreeGiftConf: the gift's picture URL goes to the image view and
 * the config's title goes to the title text. setFreeGift marks bit 0x1 and invalidateAll sets 0x2;
 * either one triggers a rebind in which executeBindings reads the config once and writes both
 * views. The progress bar and the number text are only located by id and handed to the base class;
 * nothing here writes to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.data.FreeGiftConf;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

public class FireFreeBindingImpl extends FireFreeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with plain ids get fixed slots 3 and 4, after the tagged root, image and title in
        // slots 0 to 2, which is why mapBindings is sized 5.
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.fire_num, 4);
    }

    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FireFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FireFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BBImageView) bindings[1]
                , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[4]
                , (com.dinuscxj.progressbar.CircleProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only slots 0 to 2 have their tags reset; the progress bar and number text, found by id,
        // are left as they are.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation: 0x2 alone passes the 0x3 tests in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.data is the only id handled; any other id returns false and leaves the panel
        // unchanged.
        if (BR.data == variableId) {
            setFreeGift((FreeGiftConf) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeGift(FreeGiftConf FreeGift) {
        this.freeGift = FreeGift;
        synchronized (this) {
            // The OR keeps any pending 0x2, so a full rebind is not downgraded to a data-only one.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set by a concurrent setFreeGift survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String freeGiftGiftGPicUrl = null;
        cn.peldarel.adk.data.FreeGiftConf freeGift = this.freeGift;
        java.lang.String freeGiftTitle = null;
        cn.peldarel.adk.data.GiftItemData freeGiftGift = null;

        // Both blocks use the same 0x3 mask, so with flags 0x1, 0x2 or 0x3 the config is read and
        // both views are written.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null config leaves both the title and the URL null; a config whose gift is null
            // still supplies its title, but the picture URL stays null.
            if (freeGift != null) {
                // read freeGift.title
                freeGiftTitle = freeGift.getTitle();
                // read freeGift.gift
                freeGiftGift = freeGift.gift();
            }


            if (freeGiftGift != null) {
                // read freeGift.gift.GPicUrl
                freeGiftGiftGPicUrl = freeGiftGift.getGPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImage, freeGiftGiftGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, freeGiftTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): freeGift
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
