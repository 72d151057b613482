/*
 * Binds a MeetInfo and an Integer meet type onto the meet dialog, which holds two title views, an
 * expiry text, a card count, a number RadioGroup, five result cards and six included item
 * bindings. Setters store the value, set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits under the object lock and pushes only the values whose bits were set.
 * The five MeetItem objects for the current type go both to the included yellow, purple and blue
 * item bindings and to the matching result cards. Each included binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.MeetExchangeNum;
import cn.peldarel.adk.data.MeetInfo;
import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.meet.MeetBigResultCard;
import cn.peldarel.baobao.live.meet.MeetBigResultCardKt;
import cn.peldarel.baobao.live.meet.MeetBroadcastView;
import cn.peldarel.baobao.live.meet.MeetSmallResultCard;
import cn.peldarel.baobao.live.meet.MeetSmallResultCardKt;
import cn.peldarel.baobao.live.msg.MsgBindUtil;

import java.util.List;

public class MeetInfoDialogBindingImpl extends MeetInfoDialogBinding  {

    /**
     * Places the six included layouts into slots 11 to 16 of the bindings array, all under root
     * slot 0. The constructor casts those slots to the item and more-view binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 25 for views that have an id but no bound expression, such as
     * the back and more buttons, the broadcast view and the shadow.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 matches the slot count passed to mapBindings. Slots 1 to 10 hold views that take
        // bound values.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"meet_item_yellow", "meet_item_purple", "meet_item_purple", "meet_item_blue", "meet_item_blue", "meet_more_view"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {R.layout.meet_item_yellow, R.layout.meet_item_purple, R.layout.meet_item_purple, R.layout.meet_item_blue, R.layout.meet_item_blue, R.layout.meet_more_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.btn_more, 19);
        sViewsWithIds.put(R.id.broadcast, 20);
        sViewsWithIds.put(R.id.item_big, 21);
        sViewsWithIds.put(R.id.item_small, 22);
        sViewsWithIds.put(R.id.card_icon, 23);
        sViewsWithIds.put(R.id.btn_donate, 24);
        sViewsWithIds.put(R.id.shadow, 25);
    }
    /**
     * The root layout and the card-count text are not among the views passed to the base
     * constructor, so they are kept here.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView4;

    /**
     * Resolves every tagged, included and id-bearing view under root into a 26-slot array and
     * passes it to the private constructor.
     */
    public MeetInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 given to the base constructor is the number of observed local fields, one for each
     * case in onFieldChange.
     */
    private MeetInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ImageView) bindings[18]
            , (MeetBroadcastView) bindings[20]
            , (Button) bindings[24]
            , (ImageView) bindings[19]
            , (TextView) bindings[3]
            , (ImageView) bindings[23]
            , (RadioGroup) bindings[5]
            , (MeetItemYellowBinding) bindings[11]
            , (MeetItemPurpleBinding) bindings[12]
            , (MeetItemPurpleBinding) bindings[13]
            , (MeetItemBlueBinding) bindings[14]
            , (MeetItemBlueBinding) bindings[15]
            , (View) bindings[21]
            , (View) bindings[22]
            , (MeetMoreViewBinding) bindings[16]
            , (MeetBigResultCard) bindings[6]
            , (MeetSmallResultCard) bindings[7]
            , (MeetSmallResultCard) bindings[8]
            , (MeetSmallResultCard) bindings[9]
            , (MeetSmallResultCard) bindings[10]
            , (View) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[17]
            );
        // Clears the tag that mapBindings used to find each bound view. Included bindings instead
        // go through setContainedBinding, so their rebind requests are routed to this binding.
        this.expireTimeText.setTag(null);
        this.numberGroup.setTag(null);
        setContainedBinding(this.yellowItem);
        setContainedBinding(this.purpleItem1);
        setContainedBinding(this.purpleItem2);
        setContainedBinding(this.blueItem1);
        setContainedBinding(this.blueItem2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.moreView);
        this.bigResultCard.setTag(null);
        this.smallResultCard1.setTag(null);
        this.smallResultCard2.setTag(null);
        this.smallResultCard3.setTag(null);
        this.smallResultCard4.setTag(null);
        this.secondTitle.setTag(null);
        this.firstTitle.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-rebind bit 0x100 instead of ORing it in. Every mask in
     * executeBindings includes that bit, so the next pass rebinds all views. The children are
     * invalidated too, before a single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        yellowItem.invalidateAll();
        purpleItem1.invalidateAll();
        purpleItem2.invalidateAll();
        blueItem1.invalidateAll();
        blueItem2.invalidateAll();
        moreView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each included binding in turn. It stops at
     * the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yellowItem.hasPendingBindings()) {
            return true;
        }
        if (purpleItem1.hasPendingBindings()) {
            return true;
        }
        if (purpleItem2.hasPendingBindings()) {
            return true;
        }
        if (blueItem1.hasPendingBindings()) {
            return true;
        }
        if (blueItem2.hasPendingBindings()) {
            return true;
        }
        if (moreView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR.data sets the MeetInfo and BR.meetType sets the type. Any other id returns false and
     * changes nothing. A value of the wrong class fails the cast and throws.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setMeetInfo((MeetInfo) variable);
        }
        else if (BR.meetType == variableId) {
            setMeetType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same object again still rebinds the info-driven
     * views and all five items.
     */
    @Override
    public void setMeetInfo(MeetInfo MeetInfo) {
        this.mMeetInfo = MeetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * A null type is later unboxed to 0 and treated as the first type.
     */
    @Override
    public void setMeetType(Integer MeetType) {
        this.mMeetType = MeetType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.meetType);
        super.requestRebind();
    }

    /**
     * Each included binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yellowItem.setLifecycleOwner(lifecycleOwner);
        purpleItem1.setLifecycleOwner(lifecycleOwner);
        purpleItem2.setLifecycleOwner(lifecycleOwner);
        blueItem1.setLifecycleOwner(lifecycleOwner);
        blueItem2.setLifecycleOwner(lifecycleOwner);
        moreView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id selects the child: 0 first purple, 1 second purple, 2 first blue, 3 more
     * view, 4 yellow, 5 second blue. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemPurpleFirstChanged((MeetItemPurpleBinding) object, fieldId);
            case 1 :
                return onItemPurpleSecondChanged((MeetItemPurpleBinding) object, fieldId);
            case 2 :
                return onItemBlueFirstChanged((MeetItemBlueBinding) object, fieldId);
            case 3 :
                return onMoreViewChanged((MeetMoreViewBinding) object, fieldId);
            case 4 :
                return onItemYellowChanged((MeetItemYellowBinding) object, fieldId);
            case 5 :
                return onItemBlueSecondChanged((MeetItemBlueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1, which makes hasPendingBindings
     * true but matches none of the masks in executeBindings, so the next pass only re-executes the
     * children.
     */
    private boolean onItemPurpleFirstChanged(MeetItemPurpleBinding ItemPurpleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first purple item, with bit 0x2.
     */
    private boolean onItemPurpleSecondChanged(MeetItemPurpleBinding ItemPurpleSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the first blue item.
     */
    private boolean onItemBlueFirstChanged(MeetItemBlueBinding ItemBlueFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the more view.
     */
    private boolean onMoreViewChanged(MeetMoreViewBinding MoreView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for the yellow item.
     */
    private boolean onItemYellowChanged(MeetItemYellowBinding ItemYellow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x20 for the second blue item.
     */
    private boolean onItemBlueSecondChanged(MeetItemBlueBinding ItemBlueSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A setter called during the pass therefore
     * marks a new bind instead of being lost. Every value is derived before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardExptime = null;
        int cardNum = 0;
        MeetInfo meetInfo = mMeetInfo;
        Drawable firstTitleBackground = null;
        Drawable secondTitleBackground = null;
        int exchangeNumSize = 0;
        MeetItem meetItem0 = null;
        MeetItem meetItem1 = null;
        MeetItem meetItem2 = null;
        MeetItem meetItem3 = null;
        MeetItem meetItem4 = null;
        boolean isFirstType = false;
        boolean isSecondType = false;
        int meetTypeValue = 0;
        Integer meetType = mMeetType;

        // 0x1c0 means info, type or full rebind; the five items depend on both inputs.
        if ((dirtyFlags & 0x1c0L) != 0) {


            // 0x140 means info or full rebind. With a null info or a null exchange list, the
            // expiry text stays null, the card count stays 0 and the weight sum stays 0.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (meetInfo != null) {
                        cardExptime = meetInfo.getCardExpireTime();
                        cardNum = meetInfo.getCardNum();
                        List<MeetExchangeNum> exchangeNumList = meetInfo.getExchangeNumList();


                        if (exchangeNumList != null) {
                            exchangeNumSize = exchangeNumList.size();
                        }
                    }
            }
            // safeUnbox turns a null type into 0.
            meetTypeValue = ViewDataBinding.safeUnbox(meetType);
            // Looks up items 0 to 4 for the current type. For type 1 these are
            // meetInfo.meetItem(1, 0) through meetItem(1, 4). A null info leaves all five null,
            // and the nulls are still pushed to the children.
            if (meetInfo != null) {
                meetItem3 = meetInfo.meetItem(meetTypeValue, 3);
                meetItem2 = meetInfo.meetItem(meetTypeValue, 2);
                meetItem4 = meetInfo.meetItem(meetTypeValue, 4);
                meetItem1 = meetInfo.meetItem(meetTypeValue, 1);
                meetItem0 = meetInfo.meetItem(meetTypeValue, 0);
            }


            // 0x180 means type or full rebind. Only type 0 highlights the first title and only
            // type 1 highlights the second. Any other value, such as 2, leaves both backgrounds
            // null, which clears them.
            if ((dirtyFlags & 0x180L) != 0) {
                    isFirstType = meetTypeValue == 0;
                    isSecondType = meetTypeValue == 1;
                if((dirtyFlags & 0x180L) != 0) {
                    if(isFirstType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(isSecondType) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Each title loads meet_title_sel from its own context. The title that is not
                    // selected keeps a null drawable.
                    if (isFirstType) {
                        firstTitleBackground = AppCompatResources.getDrawable(
                            this.firstTitle.getContext(),
                            R.drawable.meet_title_sel);
                    }
                    if (isSecondType) {
                        secondTitleBackground = AppCompatResources.getDrawable(
                            this.secondTitle.getContext(),
                            R.drawable.meet_title_sel);
                    }
            }
        }

        // The number group's weight sum equals the number of exchange options; for example, three
        // options give 3.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.expireTimeText, cardExptime);
            this.numberGroup.setWeightSum(exchangeNumSize);
            this.yellowItem.setMeetInfo(meetInfo);
            MsgBindUtil.setCardNum(this.mboundView4, cardNum);
        }
        // Item 0 goes to the yellow item and the big card. Items 1 and 2 go to the purple items
        // and small cards 1 and 2. Items 3 and 4 go to the blue items and small cards 3 and 4.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.yellowItem.setMeetItem(meetItem0);
            this.purpleItem1.setItem(meetItem1);
            this.purpleItem2.setItem(meetItem2);
            this.blueItem1.setItem(meetItem3);
            this.blueItem2.setItem(meetItem4);
            MeetBigResultCardKt.bindData(this.bigResultCard, meetItem0);
            MeetSmallResultCardKt.bindMeetData(this.smallResultCard1, meetItem1);
            MeetSmallResultCardKt.bindMeetData(this.smallResultCard2, meetItem2);
            MeetSmallResultCardKt.bindMeetData(this.smallResultCard3, meetItem3);
            MeetSmallResultCardKt.bindMeetData(this.smallResultCard4, meetItem4);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapter.setBackground(this.secondTitle, secondTitleBackground);
            ViewBindingAdapter.setBackground(this.firstTitle, firstTitleBackground);
        }
        // The children run after this binding has set their variables, so they bind the new items
        // in the same pass. Their own dirty bits decide what they redo.
        executeBindingsOn(yellowItem);
        executeBindingsOn(purpleItem1);
        executeBindingsOn(purpleItem2);
        executeBindingsOn(blueItem1);
        executeBindingsOn(blueItem2);
        executeBindingsOn(moreView);
    }
    // Bits 0-5: included item bindings, bit 6: meet info, bit 7: meet type, bit 8: full rebind;
    // bits 9-12 record which title background was chosen.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
