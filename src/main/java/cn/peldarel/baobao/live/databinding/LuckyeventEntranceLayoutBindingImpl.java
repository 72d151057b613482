/*
 * Binds one WheelLuckyEvent onto the lucky-event entrance layout. setLuckyEvent stores the event,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads the event's status, gift
 * image URL and gift count text and writes them to three views. Bit 0x2 is the full-refresh bit
 * set by invalidateAll, and the view writes happen only when 0x1 or 0x2 is set. The mask is shared
 * between the setter and executeBindings and is touched only inside synchronized(this).
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class LuckyeventEntranceLayoutBindingImpl extends LuckyeventEntranceLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The timer has an id but no expression, so it takes slot 4, after the expression-bound
        // slots 0 to 3.
        sViewsWithIds.put(R.id.luckyevent_timer, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView2;

    public LuckyeventEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 for the tagged views and 4 for the timer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LuckyeventEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardGiftImage.setTag(null);
        this.rewardGiftNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 check in executeBindings, so it also covers the event
                // bit.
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
        // Only BR.luckyEvent is handled; any other id returns false.
        if (BR.luckyEvent == variableId) {
            setLuckyEvent((cn.peldarel.adk.data.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyEvent(cn.peldarel.adk.data.WheelLuckyEvent LuckyEvent) {
        this.mLuckyEvent = LuckyEvent;
        synchronized(this) {
            // Marks the event dirty, and requestRebind later runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter called during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelLuckyEvent luckyEvent = mLuckyEvent;
        // Filled only from a non-null event, so a null event clears the count text.
        String rewardGiftNumStr = null;
        boolean showGift = true;
        int giftVisibility = 0;
        int status;
        String luckyEventRewardGiftImg;
        boolean statusIs2;
        int statusIs1Visibility;

        // Example: with a null event, status is 0. mboundView2 is then GONE, and because 0x4 gets
        // set but status is not 3, the gift image and count are GONE too.
        if ((dirtyFlags & 0x3L) != 0) {
            if (luckyEvent != null) {
                rewardGiftNumStr = luckyEvent.rewardGiftNumStr();
                status = luckyEvent.getStatus();
                luckyEventRewardGiftImg = luckyEvent.getRewardGiftImg();
            }
            else {
                luckyEventRewardGiftImg = null;
                status = 0;
            }
            statusIs2 = status == 2;
            boolean statusIs1 = status == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            statusIs1Visibility = statusIs1 ? View.VISIBLE : View.GONE;
        }
        else {
            luckyEventRewardGiftImg = null;
            statusIs1Visibility = 0;
            statusIs2 = false;
            status = 0;
        }
        // Bit 0x4 is set above only when status is not 2, so this is status == 3 whenever the
        // event bits are dirty. Example traces: status 2 keeps showGift true, status 3 sets it
        // true through statusIs3, and status 0 or 1 sets it false.
        boolean statusIs3 = (dirtyFlags & 0x4L) != 0 && status == 3;
        // the reward gift is shown while the status is 2 or 3
        if ((dirtyFlags & 0x3L) != 0) {
            if (!statusIs2) {
                showGift = statusIs3;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showGift) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The initial value 0 equals VISIBLE, but it is used only inside the 0x3 block, where
            // it is always overwritten.
            giftVisibility = showGift ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The status-1 marker view shows only when status is 1.
            this.mboundView2.setVisibility(statusIs1Visibility);
            this.rewardGiftImage.setVisibility(giftVisibility);
            DataBindingImageUtil.setImageUrl(this.rewardGiftImage, luckyEventRewardGiftImg);
            this.rewardGiftNumText.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(this.rewardGiftNumText, rewardGiftNumStr);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
