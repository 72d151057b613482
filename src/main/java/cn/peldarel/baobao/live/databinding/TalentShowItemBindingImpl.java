/*
 * Binds one talent item to an editable row with a gift icon, content text, a tip and edit and
 * delete buttons. The constructor maps six slots, clears the tags on the four bound views and
 * requests a full rebind; setTalentItem sets bit 0x1 and schedules another. executeBindings reads
 * the item's status, gift and content, picks a dimmed or normal look from the status, and writes
 * the gift, text, text colour, tip visibility and icon alpha together. The edit and delete buttons
 * are only held.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class TalentShowItemBindingImpl extends TalentShowItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 and 5 come from these ids and go to the base as editButton and deleteButton.
        // Slots 0 to 3 are the row, the icon, the content text and the tip.
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView contentText;
    private final android.widget.TextView tipText;

    public TalentShowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalentShowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.giftIcon.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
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
        // Any other id returns false; a value of another type fails at the cast.
        if (BR.data == variableId) {
            setTalentItem((cn.peldarel.baobao.live.data.TalentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalentItem(cn.peldarel.baobao.live.data.TalentItem TalentItem) {
        this.mTalentItem = TalentItem;
        synchronized(this) {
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
            // Reading and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = 0;
        cn.peldarel.adk.data.GiftItemData gift = null;
        java.lang.String content = null;
        int tipVisibility = 0;
        float iconAlpha = 0.0f;
        cn.peldarel.baobao.live.data.TalentItem talentItem = this.mTalentItem;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves status 0 and gift and content null, so the row resets to the
                // normal look with no text.
                if (talentItem != null) {
                    // read talentItem.status
                    status = talentItem.getStatus();
                    // read talentItem.gift
                    gift = talentItem.getGift();
                    // read talentItem.content
                    content = talentItem.getContent();
                }

                // status 2 shows the tip and a dimmed gift icon
                boolean dimmed = status == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(dimmed) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }

                // Example: status 2 gives the meet_tip text colour, icon alpha 0.5 and a visible
                // tip. Any other status, such as 0 or 1, gives color_333333, alpha 1.0 and a
                // hidden tip.
                textColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.contentText,
                        dimmed ? R.color.meet_tip : R.color.color_333333);
                iconAlpha = dimmed ? 0.5f : 1.0f;
                tipVisibility = dimmed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes share one condition, so the colour, alpha and tip change in the same
            // pass as the content.
            cn.peldarel.baobao.gift.GiftBindingUtil.bindGift(this.giftIcon, gift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setTextColor(textColor);
            this.tipText.setVisibility(tipVisibility);
            // View.setAlpha exists only from API level 11, so on older builds the icon keeps its
            // alpha.
            if(getBuildSdkInt() >= 11) {
                this.giftIcon.setAlpha(iconAlpha);
            }
        }
    }
    // bit 0 (0x1L): bound item changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
