/*
 * Binds one MeetItem onto a row with a gift icon, gift name, progress text and progress bar, and
 * forwards the item to a nested small-button binding. setItem records a dirty bit and requests a
 * rebind. executeBindings reads the item's current and maximum meet counts, its gift and its hide
 * flag. From these it derives the text, the visibility and the percentage, then runs the nested
 * binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MeetItemBlueBindingImpl extends MeetItemBlueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, bound views at 1 to 4 and the included button layout at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"meet_item_btn_small"},
            new int[] {5},
            new int[] {R.layout.meet_item_btn_small});
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public MeetItemBlueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeetItemBlueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the nested button binding, which onFieldChange handles
        // as field 0.
        super(bindingComponent, root, 1
            , (MeetItemBtnSmallBinding) bindings[5]
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[3]
            );
        setContainedBinding(this.btnSmall);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to only the full-rebind bit 0x4 and also invalidates the nested button
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        btnSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The item is registered under the item variable id generated for this layout.
        if (BR.item == variableId) {
            setItem((MeetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. Together with 0x4 it forms the 0x6 mask that gates every view update.
     */
    @Override
    public void setItem(MeetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBtnSmallChanged((MeetItemBtnSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the button sets bit 0x1, which the 0x6 mask excludes, so only the
     * nested binding reruns.
     */
    private boolean onBtnSmallChanged(MeetItemBtnSmallBinding BtnSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftPicUrl = null;
        String progressTextValue = null;
        MeetItem Item = mItem;
        int progressTextVisibility = 0;
        int progressBarVisibility = 0;
        String itemGiftName = null;
        int ItemCurrMeetNum = 0;
        int progress = 0;
        int progressPercent = 0;
        int ItemMaxMeetNum = 0;
        GiftItemData itemGift = null;
        boolean hasMaxMeetNum = false;
        boolean itemBolHideProgress = false;

        // With a null item, both counts stay 0, the hide flag stays false and the gift stays null.
        // The row then shows visible progress text for 0 of 0, zero progress, and a null name and
        // image.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    ItemCurrMeetNum = Item.getCurrMeetNum();
                    ItemMaxMeetNum = Item.getMaxMeetNum();
                    itemGift = Item.gift();
                    itemBolHideProgress = Item.getBolHideProgress();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemBolHideProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemBolHideProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The progress string is formatted with the current count first, then the maximum.
            String progressTextFormat = progressText.getResources().getString(R.string.meet_progress_text);
            progressTextValue = String.format(progressTextFormat, ItemCurrMeetNum, ItemMaxMeetNum);
            hasMaxMeetNum = (ItemMaxMeetNum) > (0);
            // Hiding the progress removes the text from the layout (GONE) but keeps the bar's
            // space (INVISIBLE).
            progressTextVisibility = itemBolHideProgress ? View.GONE : View.VISIBLE;
            progressBarVisibility = (itemBolHideProgress) ? (View.INVISIBLE) : (View.VISIBLE);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasMaxMeetNum) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // The name and picture URL stay null when the item has no gift.
                if (itemGift != null) {
                    itemGiftName = itemGift.getName();
                    giftPicUrl = itemGift.getGPicUrl();
                }
        }
        // the percentage is only computed when the maximum is positive
        if ((dirtyFlags & 0x100L) != 0) {
            // Integer division truncates: 3 of 8 gives 300 / 8 = 37. Bit 0x100 is set only in the
            // positive-maximum branch, so this line never divides by zero.
            progressPercent = ItemCurrMeetNum * 100 / ItemMaxMeetNum;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A maximum of 0 or less gives progress 0.
            progress = hasMaxMeetNum ? progressPercent : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button receives the same item and is executed at the end of this pass.
            this.btnSmall.setItem(Item);
            DataBindingImageUtil.setImageUrl(this.icon, giftPicUrl);
            TextViewBindingAdapter.setText(this.nameText, itemGiftName);
            this.progressText.setVisibility(progressTextVisibility);
            TextViewBindingAdapter.setText(this.progressText, progressTextValue);
            this.progressBar.setVisibility(progressBarVisibility);
            this.progressBar.setProgress(progress);
        }
        executeBindingsOn(btnSmall);
    }
    // Bit 0: btnSmall, bit 1: item, bit 2: full rebind; higher bits record the chosen branches.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
