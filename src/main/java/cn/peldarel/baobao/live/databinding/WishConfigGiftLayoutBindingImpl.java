/*
 * Binds the wish gift picking layout to one GiftItemData so the submit button is enabled only
 * while that item reports a selection. setGiftItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll, called from the constructor, sets 0x2. executeBindings takes and
 * clears the bits under the lock. When either bit was set, it reads hasSelected and applies it to
 * the submit button. The other three children are found by id and not updated here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class WishConfigGiftLayoutBindingImpl extends WishConfigGiftLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title, back and list are located by id into slots 2 to 4. Slot 1, the submit button, has
        // no entry here and is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gift_list, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WishConfigGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishConfigGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: back (3), list (4), submit (1), title (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the tag-found submit button have their lookup tags cleared.
        this.submitButton.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (BR.giftItem == variableId) {
            setGiftItem((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItem(@Nullable cn.peldarel.adk.data.GiftItemData GiftItem) {
        // The field is written before the bit is set, so the next pass reads this item.
        // notifyPropertyChanged then informs observers of this binding.
        this.giftItem = GiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftItem);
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
        cn.peldarel.adk.data.GiftItemData GiftItem = giftItem;
        boolean gift = false;
        boolean GiftItemHasSelected = false;

        // Mask 0x3 fires for a new item or a full refresh. For example, a null item leaves
        // hasSelected false, so the button is disabled; an item whose getHasSelected returns true
        // enables it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (GiftItem != null) {
                    // read GiftItem.hasSelected
                    GiftItemHasSelected = GiftItem.getHasSelected();
                }
                // Both branches yield GiftItemHasSelected, so gift always equals the selection
                // flag.
                gift = (GiftItemHasSelected)?(true):(GiftItemHasSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(gift) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Uses the same mask as the block above, so setEnabled always receives the value just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setEnabled(gift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): GiftItem
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): gift is false
        flag 3 (0x8L): gift is true
    flag mapping end*/
}
