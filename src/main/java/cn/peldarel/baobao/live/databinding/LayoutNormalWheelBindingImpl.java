/*
 * Binds four data objects to the wheel panel. Wheel config drives the three draw buttons, their
 * captions and the panel tips; the single draw button drives a description text; wheel info drives
 * the violent-gift value and countdown; and the lucky event drives the entrance. Each setter sets
 * one bit in a shared dirty word, and executeBindings turns the bits into four masked sections,
 * each of which the full-refresh bit 0x400 also triggers. Six included bindings receive forwarded
 * invalidation, lifecycle owner and execution, so one pass here also flushes them.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutNormalWheelBindingImpl extends LayoutNormalWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots. The root includes the violent-gift and entrance layouts at 14 and
        // 15, slot 1 (the wheel container) includes the lucky-gifts layout at 10, and slot 4 (the
        // side container) includes three draw-button layouts at 11, 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_violent_gift_layout", "luckyevent_entrance_layout"},
            new int[] {14, 15},
            new int[] {R.layout.layout_violent_gift_layout, R.layout.luckyevent_entrance_layout});
        sIncludes.setIncludes(1, 
            new String[] {"wheel_lucky_gifts"},
            new int[] {10},
            new int[] {R.layout.wheel_lucky_gifts});
        sIncludes.setIncludes(4, 
            new String[] {"layout_draw_btn", "layout_draw_btn", "layout_draw_btn"},
            new int[] {11, 12, 13},
            new int[] {R.layout.layout_draw_btn, R.layout.layout_draw_btn, R.layout.layout_draw_btn});
        sViewsWithIds = new SparseIntArray();
        // Id-only views without expressions take slots 16 to 27, which the constructor then casts
        // to their widget types.
        sViewsWithIds.put(R.id.outter, 16);
        sViewsWithIds.put(R.id.second_bg, 17);
        sViewsWithIds.put(R.id.start_round, 18);
        sViewsWithIds.put(R.id.lamp, 19);
        sViewsWithIds.put(R.id.start_light, 20);
        sViewsWithIds.put(R.id.start, 21);
        sViewsWithIds.put(R.id.x_line1, 22);
        sViewsWithIds.put(R.id.y_line1, 23);
        sViewsWithIds.put(R.id.x_line2, 24);
        sViewsWithIds.put(R.id.y_line2, 25);
        sViewsWithIds.put(R.id.right_progress, 26);
        sViewsWithIds.put(R.id.left_progress, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.baobao.live.databinding.WheelLuckyGiftsBinding luckyGiftsBinding;

    public LayoutNormalWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 28-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutNormalWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: drawBtnFirst is slot 12, drawBtnSecond 11 and
        // drawBtnThird 13, and xLine2 is slot 24 while yLine1 is 23, so a change to the includes
        // or ids in the layout means rechecking these casts.
        super(bindingComponent, root, 5
            , (cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding) bindings[12]
            , (cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding) bindings[11]
            , (cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[27]
            , (cn.peldarel.baobao.live.databinding.LuckyeventEntranceLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.drawBtnFirst);
        setContainedBinding(this.drawBtnSecond);
        setContainedBinding(this.drawBtnThird);
        // Views that carry expressions have their tag reset once mapped; setRootTag then tags the
        // root with this binding.
        this.btnTitleText.setTag(null);
        this.secondBtnText.setTag(null);
        this.thirdBtnText.setTag(null);
        this.wheelContainer.setTag(null);
        setContainedBinding(this.luckyEventEntrance);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The lucky-gifts binding is held only privately here and, unlike the other five includes,
        // has no onFieldChange case.
        this.luckyGiftsBinding = (cn.peldarel.baobao.live.databinding.WheelLuckyGiftsBinding) bindings[10];
        setContainedBinding(this.luckyGiftsBinding);
        this.panelTipsText.setTag(null);
        this.sideContainer.setTag(null);
        this.textView9.setTag(null);
        this.thirdBtnText1.setTag(null);
        this.thirdBtnText2.setTag(null);
        setContainedBinding(this.violentGiftLayout);
        setRootTag(root);
        // This call overwrites the all-ones field initializer with the single full-refresh bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every section mask (0x420, 0x440, 0x480, 0x600), so a full
                // invalidation recomputes every section on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty flags, so each is invalidated separately.
        luckyGiftsBinding.invalidateAll();
        drawBtnSecond.invalidateAll();
        drawBtnFirst.invalidateAll();
        drawBtnThird.invalidateAll();
        violentGiftLayout.invalidateAll();
        luckyEventEntrance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each include in turn; the first one
        // with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (luckyGiftsBinding.hasPendingBindings()) {
            return true;
        }
        if (drawBtnSecond.hasPendingBindings()) {
            return true;
        }
        if (drawBtnFirst.hasPendingBindings()) {
            return true;
        }
        if (drawBtnThird.hasPendingBindings()) {
            return true;
        }
        if (violentGiftLayout.hasPendingBindings()) {
            return true;
        }
        if (luckyEventEntrance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id; roomData is accepted as well, so the call returns true for five
        // ids and false for any other.
        if (BR.wheelInfo == variableId) {
            setWheelInfo((cn.peldarel.baobao.live.data.WheelInfo) variable);
        }
        else if (BR.wheelConfig == variableId) {
            setWheelConfig((cn.peldarel.baobao.live.data.WheelConfig) variable);
        }
        else if (BR.drawBtn == variableId) {
            setDrawBtn((cn.peldarel.adk.data.DrawBtn) variable);
        }
        else if (BR.roomData == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else if (BR.luckyEvent == variableId) {
            setLuckyEvent((cn.peldarel.adk.data.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelInfo(@Nullable cn.peldarel.baobao.live.data.WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
        synchronized(this) {
            // Each setter sets one bit that selects its section: wheel info 0x80 (mask 0x480),
            // wheel config 0x20 (0x420), draw button 0x40 (0x440), lucky event 0x200 (0x600). The
            // notification and rebind follow the flag update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.wheelInfo);
        super.requestRebind();
    }
    @Override
    public void setWheelConfig(@Nullable cn.peldarel.baobao.live.data.WheelConfig WheelConfig) {
        this.mWheelConfig = WheelConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.wheelConfig);
        super.requestRebind();
    }
    @Override
    public void setDrawBtn(@Nullable cn.peldarel.adk.data.DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.drawBtn);
        super.requestRebind();
    }
    @Override
    public void setLuckyEvent(@Nullable cn.peldarel.adk.data.WheelLuckyEvent LuckyEvent) {
        this.mLuckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }
    // the room data is stored only; it takes no part in the bindings
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData RoomData) {
        this.mRoomData = RoomData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each of the six includes gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        luckyGiftsBinding.setLifecycleOwner(lifecycleOwner);
        drawBtnSecond.setLifecycleOwner(lifecycleOwner);
        drawBtnFirst.setLifecycleOwner(lifecycleOwner);
        drawBtnThird.setLifecycleOwner(lifecycleOwner);
        violentGiftLayout.setLifecycleOwner(lifecycleOwner);
        luckyEventEntrance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to the first draw button, the violent-gift layout, the
        // entrance, the second and the third draw button; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawBtnFirst((cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 1 :
                return onChangeViolentGiftLayout((cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLuckyEventEntrance((cn.peldarel.baobao.live.databinding.LuckyeventEntranceLayoutBinding) object, fieldId);
            case 3 :
                return onChangeDrawBtnSecond((cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 4 :
                return onChangeDrawBtnThird((cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawBtnFirst(cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding DrawBtnFirst, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // These include bits (0x1 to 0x10) feed hasPendingBindings; executeBindings
                    // clears them and reaches the includes through executeBindingsOn, not through
                    // a section.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViolentGiftLayout(cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBinding ViolentGiftLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyEventEntrance(cn.peldarel.baobao.live.databinding.LuckyeventEntranceLayoutBinding LuckyEventEntrance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawBtnSecond(cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding DrawBtnSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawBtnThird(cn.peldarel.baobao.live.databinding.LayoutDrawBtnBinding DrawBtnThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter called during this pass sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every section in this pass sees the same objects
        // even if a setter replaces one meanwhile.
        cn.peldarel.baobao.live.data.WheelConfig wheelConfig = mWheelConfig;
        cn.peldarel.adk.data.DrawBtn drawBtn = mDrawBtn;
        cn.peldarel.baobao.live.data.WheelInfo wheelInfo = mWheelInfo;
        cn.peldarel.adk.data.WheelLuckyEvent luckyEvent = mLuckyEvent;
        java.util.List<cn.peldarel.adk.data.DrawBtn> wheelConfigDrawBtn = null;
        java.lang.String wheelConfigPanelTips = null;
        cn.peldarel.adk.data.DrawBtn drawBtnFirst = null;
        cn.peldarel.adk.data.DrawBtn drawBtnSecond = null;
        cn.peldarel.adk.data.DrawBtn drawBtnThird = null;
        cn.peldarel.adk.data.DrawBtnTip drawBtnFirstBtnTip = null;
        boolean drawBtnFirstMIsSelected = false;
        boolean drawBtnSecondMIsSelected = false;
        boolean drawBtnThirdMIsSelected = false;
        // These defaults stand when a section is skipped; each local is written to a view only
        // inside the section with the same mask, so the default 0 (View.VISIBLE) is never applied
        // by itself.
        int panelTipsLength = 0;
        boolean hasPanelTips = false;
        java.lang.String drawBtnBtnTipTextDesc = null;
        int btnTitleTextVisibility = 0;
        int secondBtnTextVisibility = 0;
        int thirdBtnTextVisibility = 0;
        int panelTipsVisibility = 0;
        boolean drawBtnIsNull = false;
        java.lang.String drawBtnDesc = null;
        int drawBtnDescVisibility = 0;
        int wheelInfoViolenceValue = 0;
        int wheelInfoViolenceSecond = 0;
        java.lang.String violentValueText = null;
        java.lang.String violentTimeText = null;
        int violentValueVisibility = 0;
        int violentTimeVisibility = 0;
        int luckyEventStatus = 0;
        boolean luckyEventStatusIs1 = false;
        boolean luckyEventStatusIs2 = false;
        boolean showLuckyEventEntrance = false;
        int luckyEventEntranceVisibility = 0;

        // This section runs when the wheel config changed or on a full refresh. With a null config
        // every value here keeps its default, so all three buttons get null data and the tips text
        // is GONE.
        if ((dirtyFlags & 0x420L) != 0) {
            if (wheelConfig != null) {
                // read WheelConfig.drawBtn
                wheelConfigDrawBtn = wheelConfig.getDrawBtn();
                // read WheelConfig.panelTips
                wheelConfigPanelTips = wheelConfig.getPanelTips();
            }
            // getFromList gives null for an index past the list's end, so a list of two entries
            // leaves the third button null, its caption INVISIBLE and its draw-button include set
            // to null.
            if (wheelConfigDrawBtn != null) {
                // read WheelConfig.drawBtn.get(1)
                drawBtnSecond = androidx.databinding.ViewDataBinding.getFromList(wheelConfigDrawBtn, 1);
                // read WheelConfig.drawBtn.get(0)
                drawBtnFirst = androidx.databinding.ViewDataBinding.getFromList(wheelConfigDrawBtn, 0);
                // read WheelConfig.drawBtn.get(2)
                drawBtnThird = androidx.databinding.ViewDataBinding.getFromList(wheelConfigDrawBtn, 2);
            }

            // read WheelConfig.panelTips.length()
            panelTipsLength = ((wheelConfigPanelTips) != (null)) ? (wheelConfigPanelTips.length()) : (0);
            // read WheelConfig.drawBtn.get(1).MIsSelected
            drawBtnSecondMIsSelected = (drawBtnSecond != null) ? (drawBtnSecond.getMIsSelected()) : (false);
            // The branch bits set here go only into the local copy to record which side of each
            // choice was taken; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x420L) != 0) {
                if(drawBtnSecondMIsSelected) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read WheelConfig.drawBtn.get(0).MIsSelected
            drawBtnFirstMIsSelected = (drawBtnFirst != null) ? (drawBtnFirst.getMIsSelected()) : (false);
            // read WheelConfig.drawBtn.get(0).btnTip
            drawBtnFirstBtnTip = (drawBtnFirst != null) ? (drawBtnFirst.getBtnTip()) : (null);
            if((dirtyFlags & 0x420L) != 0) {
                if(drawBtnFirstMIsSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read WheelConfig.drawBtn.get(2).MIsSelected
            drawBtnThirdMIsSelected = (drawBtnThird != null) ? (drawBtnThird.getMIsSelected()) : (false);
            if((dirtyFlags & 0x420L) != 0) {
                if(drawBtnThirdMIsSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read WheelConfig.panelTips.length() > 0
            hasPanelTips = (panelTipsLength) > (0);
            if((dirtyFlags & 0x420L) != 0) {
                if(hasPanelTips) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // Unselected captions are INVISIBLE, so they keep their space, while missing tips are
            // GONE; a null or empty panelTips string gives length 0 and hides the tips.
            secondBtnTextVisibility = ((drawBtnSecondMIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            btnTitleTextVisibility = ((drawBtnFirstMIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            thirdBtnTextVisibility = ((drawBtnThirdMIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            panelTipsVisibility = ((hasPanelTips) ? (View.VISIBLE) : (View.GONE));
            // read WheelConfig.drawBtn.get(0).btnTip.textDesc
            drawBtnBtnTipTextDesc = (drawBtnFirstBtnTip != null) ? (drawBtnFirstBtnTip.getTextDesc()) : (null);
        }
        // A null draw button sets textView9's text to null and makes it INVISIBLE, so it keeps its
        // space; otherwise the button's desc is shown VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {

                // read DrawBtn == null
                drawBtnIsNull = (drawBtn) == (null);
            if((dirtyFlags & 0x440L) != 0) {
                if(drawBtnIsNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read DrawBtn != null ? DrawBtn.Desc : null
            drawBtnDesc = ((drawBtn) != (null)) ? (drawBtn.getDesc()) : (null);
            drawBtnDescVisibility = ((drawBtnIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // A null wheel info leaves value and seconds at 0, and zero or negative values hide their
        // text with GONE. For example, value 5 with seconds 0 shows "5" VISIBLE in thirdBtnText2
        // while thirdBtnText1 is GONE.
        if ((dirtyFlags & 0x480L) != 0) {
            if (wheelInfo != null) {
                // read WheelInfo.ViolenceValue
                wheelInfoViolenceValue = wheelInfo.getViolenceValue();
                // read WheelInfo.ViolenceSecond
                wheelInfoViolenceSecond = wheelInfo.getViolenceSecond();
            }
            // read Integer.toString(WheelInfo.ViolenceValue)
            violentValueText = java.lang.Integer.toString(wheelInfoViolenceValue);
            // The countdown text is the wheel_second string resource formatted with the seconds as
            // its argument; it is built even when seconds is 0 and the view will be GONE.
            violentTimeText = this.thirdBtnText1.getResources().getString(R.string.wheel_second, wheelInfoViolenceSecond);
            if((dirtyFlags & 0x480L) != 0) {
                // read WheelInfo.ViolenceValue > 0
                dirtyFlags |= ((wheelInfoViolenceValue) > (0))? 0x100000L:0x80000L;
            }
            if((dirtyFlags & 0x480L) != 0) {
                // read WheelInfo.ViolenceSecond > 0
                dirtyFlags |= ((wheelInfoViolenceSecond) > (0))? 0x10000L:0x8000L;
            }
            violentValueVisibility = ((wheelInfoViolenceValue) > (0)) ? (View.VISIBLE) : (View.GONE);
            violentTimeVisibility = ((wheelInfoViolenceSecond) > (0)) ? (View.VISIBLE) : (View.GONE);
        }
        // A null lucky event leaves status 0, which neither 1 nor 2 matches, so the entrance is
        // GONE.
        if ((dirtyFlags & 0x600L) != 0) {
            if (luckyEvent != null) {
                // read LuckyEvent.status
                luckyEventStatus = luckyEvent.getStatus();
            }
            // read LuckyEvent.status == 1
            luckyEventStatusIs1 = luckyEventStatus == 1;
            if((dirtyFlags & 0x600L) != 0) {
                // Status 1 sets 0x4000000; any other status sets 0x2000000, which alone lets the
                // status-2 test below run.
                dirtyFlags |= (luckyEventStatusIs1) ? 0x4000000L : 0x2000000L;
            }
        }
        // For example, status 2 gives is1 false, so 0x2000000 is set, is2 becomes true and the
        // entrance is VISIBLE; status 3 leaves both false and the entrance GONE.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read LuckyEvent.status == 2
            luckyEventStatusIs2 = luckyEventStatus == 2;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // the entrance shows for status 1 or 2
            showLuckyEventEntrance = luckyEventStatusIs1 ? true : luckyEventStatusIs2;
            if((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= (showLuckyEventEntrance) ? 0x40000L : 0x20000L;
            }
            luckyEventEntranceVisibility = ((showLuckyEventEntrance) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x420L) != 0) {
            // Each draw-button include receives the list entry at its own index, which may be
            // null.
            this.drawBtnFirst.setDrawBtn(drawBtnFirst);
            this.drawBtnSecond.setDrawBtn(drawBtnSecond);
            this.drawBtnThird.setDrawBtn(drawBtnThird);
            // The title's text comes from the first button's tip, and its visibility from the
            // first button's selected flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleText, drawBtnBtnTipTextDesc);
            this.btnTitleText.setVisibility(btnTitleTextVisibility);
            this.secondBtnText.setVisibility(secondBtnTextVisibility);
            // LiveBindingUserUtil receives the second and third list entries as they are, null
            // included, after their visibility is set.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setDrawPinkBtn(this.secondBtnText, drawBtnSecond);
            this.thirdBtnText.setVisibility(thirdBtnTextVisibility);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLuckyBtnBlue(this.thirdBtnText, drawBtnThird);
            // The lucky-gifts include receives the whole config, not a single button.
            this.luckyGiftsBinding.setConfig(wheelConfig);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelTipsText, wheelConfigPanelTips);
            this.panelTipsText.setVisibility(panelTipsVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Visibility is applied to the entrance include's root view, and the event is passed
            // even when it is null or the view is GONE.
            this.luckyEventEntrance.getRoot().setVisibility(luckyEventEntranceVisibility);
            this.luckyEventEntrance.setLuckyEvent(luckyEvent);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, drawBtnDesc);
            this.textView9.setVisibility(drawBtnDescVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdBtnText1, violentTimeText);
            this.thirdBtnText1.setVisibility(violentTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdBtnText2, violentValueText);
            this.thirdBtnText2.setVisibility(violentValueVisibility);
        }
        // All six includes run on every pass, whatever bits were set, so their own pending changes
        // are flushed here.
        executeBindingsOn(luckyGiftsBinding);
        executeBindingsOn(this.drawBtnSecond);
        executeBindingsOn(this.drawBtnFirst);
        executeBindingsOn(this.drawBtnThird);
        executeBindingsOn(violentGiftLayout);
        executeBindingsOn(luckyEventEntrance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawBtnFirst
        flag 1 (0x2L): violentGiftLayout
        flag 2 (0x4L): luckyEventEntrance
        flag 3 (0x8L): drawBtnSecond
        flag 4 (0x10L): drawBtnThird
        flag 5 (0x20L): WheelConfig
        flag 6 (0x40L): DrawBtn
        flag 7 (0x80L): WheelInfo
        flag 9 (0x200L): LuckyEvent
        flag 10 (0x400L): null
        flag 11 (0x800L): drawBtnThird.MIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): drawBtnThird.MIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): drawBtnFirst.MIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): drawBtnFirst.MIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): wheelInfo.ViolenceSecond > 0
        flag 16 (0x10000L): wheelInfo.ViolenceSecond > 0
        flag 17 (0x20000L): luckyEvent.status == 1 || luckyEvent.status == 2
        flag 18 (0x40000L): luckyEvent.status == 1 || luckyEvent.status == 2
        flag 19 (0x80000L): wheelInfo.ViolenceValue > 0
        flag 20 (0x100000L): wheelInfo.ViolenceValue > 0
        flag 21 (0x200000L): wheelConfig.panelTips.length() > 0
        flag 22 (0x400000L): wheelConfig.panelTips.length() > 0
        flag 23 (0x800000L): wheelConfig.drawBtn.get(1).MIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): wheelConfig.drawBtn.get(1).MIsSelected ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): luckyEvent.status == 1
        flag 26 (0x4000000L): luckyEvent.status == 1
        flag 27 (0x8000000L): drawBtn == null
        flag 28 (0x10000000L): drawBtn == null
    flag mapping end*/
}
