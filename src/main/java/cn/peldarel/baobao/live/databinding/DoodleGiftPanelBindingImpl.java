/*
 * Drives the doodle gift panel's buttons from the current list of placed items. setItems stores
 * the list and marks bit 0x1. executeBindings reads the list size: it makes trash and back
 * clickable with their active icons when at least one item exists, and swaps the send button to
 * its enabled background once ten or more are present. The list is not observed, so edits to its
 * contents show only after another setItems or invalidateAll. Bit 0x2 means full invalidation.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class DoodleGiftPanelBindingImpl extends DoodleGiftPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight views without expressions are listed by id in slots 4 to 11. Back, trash and
        // send fill slots 1 to 3 as expression-bound views.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.doodle_draw, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.panel, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.doodle_price, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_close, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.indicator, 9);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.coin_num, 10);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.arrow, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L keeps the binding dirty until invalidateAll sets it to 2L.
     */
    private long mDirtyFlags = -1L;

    public DoodleGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DoodleGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are matched to parameters: 11
        // arrow, 7 close, 2 trash, 3 send, 1 back, 10 coin text, 4 drawing view, 6 price, 9
        // indicator, 5 panel, 8 pager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (cn.peldarel.baobao.live.doodle.DoodleDrawView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.adp.widget.IndicatorView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The three expression-bound buttons have their tags cleared, as the root does.
        this.trashButton.setTag(null);
        this.sendButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L lies inside the 0x3 mask, so the first pass sets every button state.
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
            setItems((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(java.util.List Items) {
        // The reference passed in is kept, so later edits to that list are not seen until setItems
        // or invalidateAll runs again.
        this.mItems = Items;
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
        java.util.List giftsItems = mItems;
        int giftsItemsSize = 0;
        boolean giftsHasGift = false;
        android.graphics.drawable.Drawable sendButtonAndroidDrawableDoodleSendEnableSendButtonAndroidDrawableDoodleSendUnable = null;
        android.graphics.drawable.Drawable trashButtonAndroidDrawableIconLajitong2TrashButtonAndroidDrawableIconLajitong1 = null;
        android.graphics.drawable.Drawable backButtonAndroidDrawableIconFanhui2BackButtonAndroidDrawableIconFanhui1 = null;
        boolean sendEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null list counts as size 0 and gives the same result as an empty one.
            if(giftsItems != null) {
                // read Gifts.items.size()
                giftsItemsSize = giftsItems.size();
            }


                // read Gifts.hasGift
                giftsHasGift = giftsItemsSize > 0;
                // read (Gifts.items.size() >= 10)
                sendEnabled = giftsItemsSize >= 10;
            if((dirtyFlags & 0x3L) != 0) {
                if(giftsHasGift) {
                        dirtyFlags |= 0x8L | 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sendEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Each drawable follows its flag: hasGift picks the _2 variants of the back and
                // trash icons over the _1 ones, and sendEnabled picks doodle_send_enable over
                // doodle_send_unable.
                backButtonAndroidDrawableIconFanhui2BackButtonAndroidDrawableIconFanhui1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), (giftsHasGift) ? (cn.peldarel.baobao.live.R.drawable.icon_fanhui_2) : (cn.peldarel.baobao.live.R.drawable.icon_fanhui_1));
                trashButtonAndroidDrawableIconLajitong2TrashButtonAndroidDrawableIconLajitong1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.trashButton.getContext(), (giftsHasGift) ? (cn.peldarel.baobao.live.R.drawable.icon_lajitong_2) : (cn.peldarel.baobao.live.R.drawable.icon_lajitong_1));
                sendButtonAndroidDrawableDoodleSendEnableSendButtonAndroidDrawableDoodleSendUnable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sendButton.getContext(), (sendEnabled) ? (cn.peldarel.baobao.live.R.drawable.doodle_send_enable) : (cn.peldarel.baobao.live.R.drawable.doodle_send_unable));
        }
        // The same mask means all five view updates happen together on any dirty pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // While the list is empty, trash and back ignore taps. The send button's clickability
            // is never changed here; only its background switches.
            this.trashButton.setClickable(giftsHasGift);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trashButton, trashButtonAndroidDrawableIconLajitong2TrashButtonAndroidDrawableIconLajitong1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendButton, sendButtonAndroidDrawableDoodleSendEnableSendButtonAndroidDrawableDoodleSendUnable);
            this.backButton.setClickable(giftsHasGift);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonAndroidDrawableIconFanhui2BackButtonAndroidDrawableIconFanhui1);
        }
    }
}
