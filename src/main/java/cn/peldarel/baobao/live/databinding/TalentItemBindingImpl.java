package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

/**
 * Binds one talent item: the gift icon from its gift id and the content text. The root layout and
 * the text view are held privately here.
 */
public class TalentItemBindingImpl extends TalentItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView contentText;

    public TalentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of view slots in the layout. Slot 0 is the root, 1 is the gift icon
        // and 2 is the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TalentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // Clearing the tags set by the layout inflater marks these views as handled by this
        // binding.
        this.itemImage.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind never sees a null view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them in. Any single nonzero bit is
                // enough to pass the 0x3 mask in executeBindings.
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
        // Only BR.data is handled here. Any other id returns false so the caller knows the
        // variable was not consumed.
        if (BR.data == variableId) {
            setTalentItem((cn.peldarel.baobao.live.data.TalentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalentItem(cn.peldarel.baobao.live.data.TalentItem TalentItem) {
        this.talentItem = TalentItem;
        synchronized(this) {
            // The flag is set under the lock before the rebind request. This stops a concurrent
            // executeBindings from clearing it unseen.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together in one lock. A change that arrives during
            // binding then sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        int giftId = 0;
        java.lang.String content = null;

        cn.peldarel.baobao.live.data.TalentItem talentItem = this.talentItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves giftId at 0 and content at null, so the views are reset
                // rather than left with stale values.
                if (talentItem != null) {
                    // read talentItem.giftId
                    giftId = talentItem.getGiftId();
                    // read talentItem.content
                    content = talentItem.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.gift.GiftBindingUtil.bindGiftId(this.itemImage, giftId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
    // bit 0 (0x1L): bound item changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
