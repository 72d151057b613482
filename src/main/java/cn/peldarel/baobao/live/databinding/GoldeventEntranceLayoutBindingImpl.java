/*
 * Binds one WheelLuckyEvent to an entrance layout, choosing which views show from the event's
 * status and filling in the reward image and count. setEvent and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits, derives
 * visibility from the status, and writes every bound view in one pass. Status 1 shows only the
 * first image view, and statuses 2 and 3 show the icon and subtitle. Any other status, including
 * the 0 read for a null event, hides all three.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class GoldeventEntranceLayoutBindingImpl extends GoldeventEntranceLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the timer background and timer text ids to binding slots 4 and 5; slots 0 to 3 are
        // the views with binding expressions, found by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timer_bg, 4);
        sViewsWithIds.put(R.id.luckyevent_timer, 5);
    }
    /**
     * Root view (slot 0) and the image shown only for status 1 (slot 1); the base class does not
     * expose these.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;

    public GoldeventEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root, status-1 image, icon, subtitle, timer background and timer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoldeventEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 5, 2, 3 and 4 in the base constructor's parameter order; the 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get their hidden state even before any event is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: the 0x3 mask used
                // throughout executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The event is registered under BR.data; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.data == variableId) {
            setEvent((cn.peldarel.adk.data.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(cn.peldarel.adk.data.WheelLuckyEvent Event) {
        // Bit 0x1 marks the event as changed; requestRebind schedules executeBindings rather than
        // running it now, so several sets in a row cost one pass.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setEvent arriving while the pass runs sets
            // fresh bits and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventRewardGiftNumStr = null;
        boolean eventStatusEquals2 = false;
        cn.peldarel.adk.data.WheelLuckyEvent Event = mEvent;
        int eventStatus = 0;
        java.lang.String eventRewardGiftImg = null;
        int eventStatusEquals1ViewVISIBLEViewGONE = 0;
        boolean eventStatusEquals2EventStatusEquals3 = false;
        int eventStatusEquals2EventStatusEquals3ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null event leaves both strings null and the status at 0, which hides the
                // image, icon and subtitle.
                if (Event != null) {
                    // read event.rewardGiftNumStr()
                    eventRewardGiftNumStr = Event.rewardGiftNumStr();
                    // read event.status
                    eventStatus = Event.getStatus();
                    // read event.getRewardGiftImg()
                    eventRewardGiftImg = Event.getRewardGiftImg();
                }

                // read (event.status) == 2
                eventStatusEquals2 = (eventStatus) == (2);
                // read (event.status) == 1
                boolean eventStatusEquals1 = (eventStatus) == (1);
            // Records which side of status == 2 was taken; bit 0x10 (not 2) is what lets the
            // status-3 test below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventStatusEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the status == 1 branch in 0x8 or 0x4, as the flag mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventStatusEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (event.status) == 1 ? View.VISIBLE : View.GONE
                eventStatusEquals1ViewVISIBLEViewGONE = (eventStatusEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // status 3 is only checked when the status is not 2
        boolean eventStatusEquals3 = (dirtyFlags & 0x10L) != 0 && (eventStatus) == (3);

        // Example: status 3 gives eventStatusEquals2 false, so bit 0x10 is set and
        // eventStatusEquals3 is true; the result is true and the icon and subtitle become VISIBLE,
        // while status 1 gives false and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (event.status) == 2 ? true : (event.status) == 3
                eventStatusEquals2EventStatusEquals3 = (eventStatusEquals2) ? (true) : (eventStatusEquals3);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventStatusEquals2EventStatusEquals3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ((event.status) == 2 ? true : (event.status) == 3) ? View.VISIBLE : View.GONE
                eventStatusEquals2EventStatusEquals3ViewVISIBLEViewGONE = (eventStatusEquals2EventStatusEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Writes all five properties together whenever the event changed or everything was
        // invalidated; the image and text are set even when the icon and subtitle end up hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(eventStatusEquals1ViewVISIBLEViewGONE);
            this.iconView.setVisibility(eventStatusEquals2EventStatusEquals3ViewVISIBLEViewGONE);
            // Receives null when the event is null or has no image value; how that is handled is
            // up to DataBindingImageUtil.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.iconView, eventRewardGiftImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, eventRewardGiftNumStr);
            this.subtitleView.setVisibility(eventStatusEquals2EventStatusEquals3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
        flag 2 (0x4L): (event.status) == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (event.status) == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (event.status) == 2 ? true : (event.status) == 3
        flag 5 (0x20L): (event.status) == 2 ? true : (event.status) == 3
        flag 6 (0x40L): ((event.status) == 2 ? true : (event.status) == 3) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ((event.status) == 2 ? true : (event.status) == 3) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
