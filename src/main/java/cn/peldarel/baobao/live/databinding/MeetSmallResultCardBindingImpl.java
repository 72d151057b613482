/*
 * Binds two meet draw results and one shared meet item onto a small result card with two halves.
 * Each half has its own card background, fail icon, gift image, result text, description and an
 * included button layout. Setters store a value, mark a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, derives each half's look
 * from its draw's meet status, and writes only the views whose inputs changed. The item feeds both
 * included buttons and both gift image URLs. Lifecycle owner, invalidation and pending-binding
 * checks are passed down to the two included button bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.MeetDraw;
import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MeetSmallResultCardBindingImpl extends MeetSmallResultCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card has thirteen binding slots. Slots 11 and 12 are two instances of
        // meet_item_result_btn_small, included inside the views at slots 1 and 6, which the
        // constructor casts to the two card ConstraintLayouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"meet_item_result_btn_small"},
            new int[] {11},
            new int[] {R.layout.meet_item_result_btn_small});
        sIncludes.setIncludes(6, 
            new String[] {"meet_item_result_btn_small"},
            new int[] {12},
            new int[] {R.layout.meet_item_result_btn_small});
        // No views are registered by id alone, so every view is reached through its slot index in
        // the mapped array.
        sViewsWithIds = null;
    }
    /**
     * These views have no public field in the parent class and are held here only so
     * executeBindings can write to them.
     */
    private final TextView secondDescriptionView;
    private final ImageView firstFailIcon;
    private final BBImageView firstGiftImage;
    private final ImageView secondFailIcon;
    private final BBImageView secondGiftImage;

    public MeetSmallResultCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 13-element array, including the two included
        // button bindings, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MeetSmallResultCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included button bindings, matching cases 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (MeetItemResultBtnSmallBinding) bindings[11]
            , (MeetItemResultBtnSmallBinding) bindings[12]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[9]
            );
        // The tags only serve mapBindings in locating the views, so each one is cleared once the
        // view is held.
        this.descriptionView.setTag(null);
        this.resultView.setTag(null);
        // Registers each included button as a child of this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.mFirstButton);
        setContainedBinding(this.mSecondButton);
        this.rootLayout.setTag(null);
        this.mFirstCard.setTag(null);
        this.mSecondCard.setTag(null);
        this.secondResultView.setTag(null);
        this.secondDescriptionView = (TextView) bindings[10];
        this.secondDescriptionView.setTag(null);
        this.firstFailIcon = (ImageView) bindings[2];
        this.firstFailIcon.setTag(null);
        this.firstGiftImage = (BBImageView) bindings[3];
        this.firstGiftImage.setTag(null);
        this.secondFailIcon = (ImageView) bindings[7];
        this.secondFailIcon.setTag(null);
        this.secondGiftImage = (BBImageView) bindings[8];
        this.secondGiftImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the card shows the failed look until draws are set,
        // because null draws read as status 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. Every mask tested in executeBindings (0x24, 0x28, 0x2c, 0x30,
     * 0x38) contains 0x20, so the next pass rewrites every view. Both children are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mFirstButton.invalidateAll();
        mSecondButton.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked under the lock first, then each included button in turn; any pending
     * work in any of the three returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFirstButton.hasPendingBindings()) {
            return true;
        }
        if (mSecondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false, telling the caller the variable does not belong to this layout. A
     * value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.firstDraw == variableId) {
            setFirstDraw((MeetDraw) variable);
        }
        else if (BR.secondDraw == variableId) {
            setSecondDraw((MeetDraw) variable);
        }
        else if (BR.item == variableId) {
            setItem((MeetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here; they change only in the next executeBindings. Setting the same
     * object again still marks it dirty, since there is no equality check.
     */
    @Override
    public void setFirstDraw(MeetDraw FirstDraw) {
        this.mFirstDraw = FirstDraw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstDraw);
        super.requestRebind();
    }
    @Override
    public void setSecondDraw(MeetDraw SecondDraw) {
        this.mSecondDraw = SecondDraw;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondDraw);
        super.requestRebind();
    }
    /**
     * An item change alone reaches the buttons through mask 0x28, and both gift URLs through masks
     * 0x2c and 0x38, but not the backgrounds or texts.
     */
    @Override
    public void setItem(MeetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Included bindings keep their own lifecycle owner, so it has to be forwarded to both buttons.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mFirstButton.setLifecycleOwner(lifecycleOwner);
        mSecondButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field ids 0 and 1 exist, one per included button. Any other id returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstButton((MeetItemResultBtnSmallBinding) object, fieldId);
            case 1 :
                return onChangeSecondButton((MeetItemResultBtnSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. No mask in executeBindings tests 0x1 or
     * 0x2; the buttons are refreshed by the unconditional executeBindingsOn calls at the end.
     */
    private boolean onChangeFirstButton(MeetItemResultBtnSmallBinding FirstButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(MeetItemResultBtnSmallBinding SecondButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A setter running during this pass sets a
     * fresh bit for the next pass instead of being lost. Values are computed first, then written
     * behind the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeetDraw firstDraw = mFirstDraw;
        MeetItem item = mItem;
        MeetDraw secondDraw = mSecondDraw;
        boolean firstDrawMeetStatusInt0 = false;
        int firstFailIconVisibility = 0;
        int firstGiftImageVisibility = 0;
        Drawable firstCardBackground = null;
        Drawable firstButtonBackground = null;
        String firstDescription = null;
        String firstDrawResult = null;
        boolean secondDrawMeetStatusInt0 = false;
        int secondFailIconVisibility = 0;
        int secondGiftImageVisibility = 0;
        Drawable secondCardBackground = null;
        Drawable secondButtonBackground = null;
        String secondDescription = null;
        String secondDrawResult = null;
        String itemGiftGPicUrl = null;
        GiftItemData itemGift = null;

        // 0x2c is 0x20, 0x8 and 0x4: invalidate-all, item or first draw. The item is included
        // because the first gift URL below depends on this status.
        if ((dirtyFlags & 0x2cL) != 0) {
            int firstMeetStatus = 0;
            // A null firstDraw leaves the status at 0, so a missing draw shows the failed look
            // with null result text.
            if (firstDraw != null) {
                firstMeetStatus = firstDraw.getMeetStatus();
            }
            // a meet status of 0 shows the failed look
            firstDrawMeetStatusInt0 = (firstMeetStatus) == (0);
            if((dirtyFlags & 0x2cL) != 0) {
                if(firstDrawMeetStatusInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Under 0x24 only: an item-only change (0x8) skips reloading drawables and strings for
            // this half.
            if((dirtyFlags & 0x24L) != 0) {
                if(firstDrawMeetStatusInt0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the fail icon shows only for status
                // 0.
                firstFailIconVisibility = ((firstDrawMeetStatusInt0) ? (0) : (8));
                // Status 0 selects xdoy_shibai and meet_btn_shibai_bg; any other status selects
                // xdoy_chenggong and meet_btn_success_bg.
                firstCardBackground = AppCompatResources.getDrawable(mFirstCard.getContext(), (firstDrawMeetStatusInt0) ? (R.drawable.xdoy_shibai) : (R.drawable.xdoy_chenggong));
                firstButtonBackground = AppCompatResources.getDrawable(getRoot().getContext(), (firstDrawMeetStatusInt0) ? (R.drawable.meet_btn_shibai_bg) : (R.drawable.meet_btn_success_bg));
                firstDescription = ((firstDrawMeetStatusInt0) ? (descriptionView.getResources().getString(R.string.meet_fail_desc)) : (descriptionView.getResources().getString(R.string.meet_success_desc)));
                // The gift image shows only for status exactly 1. Status 2, for example, hides
                // both the fail icon and the gift image but still gets the success backgrounds and
                // description.
                boolean firstDrawMeetStatusInt1 = (firstMeetStatus) == (1);
                if(firstDrawMeetStatusInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                firstGiftImageVisibility = ((firstDrawMeetStatusInt1) ? (0) : (8));
                firstDrawResult = ((firstDraw != null) ? (firstDraw.getResult()) : (null));
            }
        }
        // 0x38 is 0x20, 0x10 and 0x8: invalidate-all, item or second draw.
        if ((dirtyFlags & 0x38L) != 0) {
            int secondMeetStatus = 0;
            // The result text is read only under 0x30. On an item-only change it stays null, but
            // the 0x30 gate below then keeps the view from being written.
            if ((dirtyFlags & 0x30L) != 0 && secondDraw != null) {
                secondDrawResult = secondDraw.getResult();
            }
            if (secondDraw != null) {
                secondMeetStatus = secondDraw.getMeetStatus();
            }
            if ((dirtyFlags & 0x30L) != 0) {
                boolean secondDrawMeetStatusInt1 = (secondMeetStatus) == (1);
                if(secondDrawMeetStatusInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                secondGiftImageVisibility = ((secondDrawMeetStatusInt1) ? (0) : (8));
            }
            // A null secondDraw leaves the status at 0 here as well, giving the failed look.
            secondDrawMeetStatusInt0 = (secondMeetStatus) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(secondDrawMeetStatusInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Bit 0x100 marks a non-zero second status and is the other half of the 0x1100 test
            // below.
            if((dirtyFlags & 0x38L) != 0) {
                if(secondDrawMeetStatusInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                secondFailIconVisibility = ((secondDrawMeetStatusInt0) ? (0) : (8));
                secondButtonBackground = AppCompatResources.getDrawable(getRoot().getContext(), (secondDrawMeetStatusInt0) ? (R.drawable.meet_btn_shibai_bg) : (R.drawable.meet_btn_success_bg));
                secondCardBackground = AppCompatResources.getDrawable(mSecondCard.getContext(), (secondDrawMeetStatusInt0) ? (R.drawable.xdoy_shibai) : (R.drawable.xdoy_chenggong));
                secondDescription = ((secondDrawMeetStatusInt0) ? (secondDescriptionView.getResources().getString(R.string.meet_fail_desc)) : (secondDescriptionView.getResources().getString(R.string.meet_success_desc)));
            }
        }
        // The gift URL is read only when a half whose section ran has a non-zero status. A null
        // item or gift leaves the URL null.
        if ((dirtyFlags & 0x1100L) != 0) {
                if (item != null) {
                    itemGift = item.gift();
                }
                if (itemGift != null) {
                    itemGiftGPicUrl = itemGift.getGPicUrl();
                }
        }
        long secondDrawDirty = dirtyFlags & 0x38L;
        // A failing half loads null; otherwise it loads the item's gift picture. For example, an
        // item-only change with second status 1 sets 0x10 via 0x38, sets 0x100, and so reloads the
        // URL.
        String secondGiftUrl = ((secondDrawDirty != 0) ? ((secondDrawMeetStatusInt0) ? (null) : (itemGiftGPicUrl)) : (null));
        long firstDrawDirty = dirtyFlags & 0x2cL;
        String firstGiftUrl = ((firstDrawDirty != 0) ? ((firstDrawMeetStatusInt0) ? (null) : (itemGiftGPicUrl)) : (null));
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, firstDescription);
            TextViewBindingAdapter.setText(this.resultView, firstDrawResult);
            // The button background goes on the included layout's root view, not on the card.
            ViewBindingAdapter.setBackground(this.mFirstButton.getRoot(), firstButtonBackground);
            ViewBindingAdapter.setBackground(this.mFirstCard, firstCardBackground);
            this.firstFailIcon.setVisibility(firstFailIconVisibility);
            this.firstGiftImage.setVisibility(firstGiftImageVisibility);
        }
        // Both buttons always get the same item.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mFirstButton.setMeetItem(item);
            this.mSecondButton.setMeetItem(item);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.mSecondButton.getRoot(), secondButtonBackground);
            ViewBindingAdapter.setBackground(this.mSecondCard, secondCardBackground);
            TextViewBindingAdapter.setText(this.secondResultView, secondDrawResult);
            TextViewBindingAdapter.setText(this.secondDescriptionView, secondDescription);
            this.secondFailIcon.setVisibility(secondFailIconVisibility);
            this.secondGiftImage.setVisibility(secondGiftImageVisibility);
        }
        // The image is reloaded on item-only changes too, since the URL comes from the item's
        // gift.
        if (firstDrawDirty != 0) {
            DataBindingImageUtil.loadImage(this.firstGiftImage, firstGiftUrl);
        }
        if (secondDrawDirty != 0) {
            DataBindingImageUtil.loadImage(this.secondGiftImage, secondGiftUrl);
        }
        // These run each child's pending bindings in this same pass, whatever the parent's bits
        // were.
        executeBindingsOn(mFirstButton);
        executeBindingsOn(mSecondButton);
    }
    // dirty bits: 0x1 first button, 0x2 second button, 0x4 first draw, 0x8 item, 0x10 second draw, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
