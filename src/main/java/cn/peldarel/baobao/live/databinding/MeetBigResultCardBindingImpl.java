/*
 * Shows the results of two draws side by side on a large result card, using a meet item for the
 * card count and the gift picture. setDraw, setMeetItem and setOtherDraw store their input, set
 * bit 0x1, 0x2 or 0x4 in mDirtyFlags under the object lock, and request a rebind. invalidateAll
 * sets bit 0x8, which stands for every input. executeBindings takes and clears those bits and
 * derives texts, drawables, visibilities and image URLs only for the groups whose bits are set,
 * then writes just those groups to the views. The draw drives the One views, mJudgeDescTextTop and
 * mBigGiftImageAlt. The other draw drives the Two views, mJudgeDescText and mBigGiftImage.
 */
package cn.peldarel.baobao.live.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.MeetDraw;
import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MeetBigResultCardBindingImpl extends MeetBigResultCardBinding  {

    /**
     * Both are null: there are no included layouts and no views found by id, so the constructor's
     * mapBindings call locates every view through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final BBImageView mBigGiftImage;
    @NonNull
    private final TextView mJudgeDescText;
    @NonNull
    private final TextView mCardNumTextOne;
    @NonNull
    private final ImageView mStatusIconOne;
    @NonNull
    private final BBImageView mBigGiftImageAlt;
    @NonNull
    private final TextView mJudgeDescTextTop;
    @NonNull
    private final TextView mCardNumTextTwo;
    @NonNull
    private final ImageView mStatusIconTwo;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8. Bits
     * 0x1, 0x2 and 0x4 mark draw, item and otherDraw as changed, and 0x8 marks everything.
     */
    private long mDirtyFlags = -1L;

    public MeetBigResultCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array with the layout's views. The private constructor casts the slots
        // by index, so a slot that holds a different view type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeetBigResultCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[11]
            );
        // Clears the markers that mapBindings read on the views handed to the superclass; the
        // private views below get the same treatment.
        this.mResultTextOne.setTag(null);
        this.mResultBgOne.setTag(null);
        this.mResultBgTwo.setTag(null);
        this.mboundView0.setTag(null);
        this.mResultBgOneAlt.setTag(null);
        this.mResultBgTwoAlt.setTag(null);
        this.mResultTextTwo.setTag(null);
        this.mBigGiftImage = (BBImageView) bindings[10];
        this.mBigGiftImage.setTag(null);
        this.mJudgeDescText = (TextView) bindings[12];
        this.mJudgeDescText.setTag(null);
        this.mCardNumTextOne = (TextView) bindings[14];
        this.mCardNumTextOne.setTag(null);
        this.mStatusIconOne = (ImageView) bindings[2];
        this.mStatusIconOne.setTag(null);
        this.mBigGiftImageAlt = (BBImageView) bindings[3];
        this.mBigGiftImageAlt.setTag(null);
        this.mJudgeDescTextTop = (TextView) bindings[5];
        this.mJudgeDescTextTop.setTag(null);
        this.mCardNumTextTwo = (TextView) bindings[7];
        this.mCardNumTextTwo.setTag(null);
        this.mStatusIconTwo = (ImageView) bindings[9];
        this.mStatusIconTwo.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial value without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone selects every group in
                // executeBindings: each group mask (0x9, 0xa, 0xb, 0xc, 0xe) contains 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored. A value of the wrong type for a known id throws ClassCastException from the
        // cast.
        boolean variableSet = true;
            if (BR.draw == variableId) {
                setDraw((cn.peldarel.adk.data.MeetDraw) variable);
            }
            else if (BR.item == variableId) {
                setMeetItem((cn.peldarel.adk.data.MeetItem) variable);
            }
            else if (BR.otherDraw == variableId) {
                setOtherDraw((cn.peldarel.adk.data.MeetDraw) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDraw(@Nullable cn.peldarel.adk.data.MeetDraw Draw) {
        // The field is stored before the bit is raised, so an executeBindings that sees bit 0x1
        // also sees the new draw. setMeetItem and setOtherDraw follow the same steps with bits 0x2
        // and 0x4.
        this.mDraw = Draw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.draw);
        super.requestRebind();
    }
    @Override
    public void setMeetItem(@Nullable cn.peldarel.adk.data.MeetItem MeetItem) {
        this.mMeetItem = MeetItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOtherDraw(@Nullable cn.peldarel.adk.data.MeetDraw OtherDraw) {
        this.mOtherDraw = OtherDraw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.otherDraw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing inside the bound objects is
        // observed. A change made to a MeetDraw or MeetItem after it is set reaches the views only
        // through another setter call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while the views are being written
        // sets new bits and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps the whole pass on one set of inputs, even if a setter
        // replaces a field meanwhile.
        MeetDraw Draw = mDraw;
        MeetItem MeetItem = mMeetItem;
        MeetDraw OtherDraw = mOtherDraw;

        // status 0 means the draw failed, status 1 means it succeeded
        boolean drawFailed;
        Drawable resultBgOneDrawable;
        String judgeDescTop;
        int statusIconOneVisibility;
        Drawable resultBgOneAltDrawable;
        int bigGiftImageAltVisibility;
        String DrawGetResult;
        // 0xb is draw (0x1), item (0x2) and all (0x8). Item is included because the alt gift URL
        // depends on drawFailed. For example, setMeetItem alone (flags 0x2) still evaluates
        // drawFailed but builds no drawables or texts, since 0x2 & 0x9 is 0.
        if ((dirtyFlags & 0xbL) != 0L) {
            // A null draw reads as status 0, so it gets the failed look: fail button, fail
            // description and a visible status icon.
            int DrawGetMeetStatus = (Draw != null) ? Draw.getMeetStatus() : 0;
            drawFailed = DrawGetMeetStatus == 0;
            // the extra bits record which branches of the expressions below are in use
            if ((dirtyFlags & 0x9L) != 0L) {
                if (drawFailed) {
                    dirtyFlags |= 0x80L | 0x800L | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= drawFailed ? 0x2000L : 0x1000L;
            }
            // Nonzero only for a draw change or invalidateAll, never for an item-only change.
            long drawDirty = dirtyFlags & 0x9L;
            if (drawDirty != 0L) {
                // Status 0 picks the fail button, the fail description, a visible mStatusIconOne
                // and the fail badge. Any other status picks the red button, the success text, a
                // hidden icon and the success badge.
                resultBgOneDrawable = AppCompatResources.getDrawable(mResultBgOne.getContext(),
                        drawFailed ? R.drawable.button_xdoy_shibai_big : R.drawable.button_xdoy_hong);
                judgeDescTop = drawFailed ? mJudgeDescTextTop.getResources().getString(R.string.meet_big_fail_desc)
                        : mJudgeDescTextTop.getResources().getString(R.string.meet_big_success_desc);
                statusIconOneVisibility = drawFailed ? View.VISIBLE : View.GONE;
                resultBgOneAltDrawable = drawFailed ? AppCompatResources.getDrawable(mResultBgOneAlt.getContext(), R.drawable.xdoy_shibai_big)
                        : AppCompatResources.getDrawable(mResultBgOneAlt.getContext(), R.drawable.xdoy_chenggong_big);
            } else {
                // Placeholders that never reach the views, because the writes for this panel check
                // the same 0x9 mask.
                statusIconOneVisibility = 0;
                resultBgOneAltDrawable = null;
                judgeDescTop = null;
                resultBgOneDrawable = null;
            }
            if (drawDirty != 0L) {
                // Success is tested separately from failure. A status of 2, for example, gets the
                // success background and text from drawFailed being false, yet mBigGiftImageAlt
                // stays GONE because the status is not 1.
                boolean drawSucceeded = DrawGetMeetStatus == 1;
                dirtyFlags |= drawSucceeded ? 0x8000000L : 0x4000000L;
                bigGiftImageAltVisibility = drawSucceeded ? View.VISIBLE : View.GONE;
            } else {
                bigGiftImageAltVisibility = 0;
            }
            // read Draw != null ? Draw.getResult() : null
            DrawGetResult = (dirtyFlags & 0x9L) != 0L && Draw != null ? Draw.getResult() : null;
        } else {
            bigGiftImageAltVisibility = 0;
            statusIconOneVisibility = 0;
            drawFailed = false;
            DrawGetResult = null;
            resultBgOneAltDrawable = null;
            judgeDescTop = null;
            resultBgOneDrawable = null;
        }

        String cardNumTextTwo;
        String cardNumTextOne;
        // Runs for item changes or invalidateAll. A null item formats a count of 0 into
        // meet_cardnum_desc, and both card-count views get the same count, each looked up through
        // its own view's Resources.
        if ((dirtyFlags & 0xaL) != 0L) {
            int meetCardNum = (MeetItem != null) ? MeetItem.getMeetCardNum() : 0;
            Resources resources = mCardNumTextOne.getResources();
            int cardNumDescId = R.string.meet_cardnum_desc;
            cardNumTextOne = String.format(resources.getString(cardNumDescId), Integer.valueOf(meetCardNum));
            cardNumTextTwo = String.format(mCardNumTextTwo.getResources().getString(cardNumDescId), Integer.valueOf(meetCardNum));
        } else {
            cardNumTextTwo = null;
            cardNumTextOne = null;
        }

        boolean otherDrawFailed = false;
        String OtherDrawGetResult;
        Drawable resultBgTwoDrawable;
        Drawable resultBgTwoAltDrawable;
        String judgeDesc;
        int statusIconTwoVisibility;
        int bigGiftImageVisibility;
        // 0xe adds item (0x2) to the other draw's bits because mBigGiftImage's URL also depends on
        // the item's gift. As on the draw side, an item-only change evaluates otherDrawFailed but
        // builds no drawables or texts.
        if ((dirtyFlags & 0xeL) != 0L) {
            long otherDrawDirty = dirtyFlags & 0xcL;
            // read OtherDraw != null ? OtherDraw.getResult() : null
            OtherDrawGetResult = otherDrawDirty != 0L && OtherDraw != null ? OtherDraw.getResult() : null;
            // A null other draw reads as status 0, so the second panel shows the failed look.
            int OtherDrawMeetStatus = (OtherDraw != null) ? OtherDraw.getMeetStatus() : 0;
            if (otherDrawDirty != 0L) {
                boolean otherDrawSucceeded = OtherDrawMeetStatus == 1;
                dirtyFlags |= otherDrawSucceeded ? 0x200000L : 0x100000L;
                bigGiftImageVisibility = otherDrawSucceeded ? View.VISIBLE : View.GONE;
            } else {
                bigGiftImageVisibility = 0;
            }
            otherDrawFailed = OtherDrawMeetStatus == 0;
            if ((dirtyFlags & 0xcL) != 0L) {
                if (otherDrawFailed) {
                    dirtyFlags |= 0x20L | 0x8000L | 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x10L | 0x4000L | 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                dirtyFlags |= otherDrawFailed ? 0x200L : 0x100L;
            }
            // Mirrors the draw side for the second panel. Failure gives the fail button, fail
            // description, fail badge and a visible mStatusIconTwo. Status 1 also shows
            // mBigGiftImage, and any other nonzero status gets the success look with mBigGiftImage
            // hidden.
            if ((dirtyFlags & 0xcL) != 0L) {
                statusIconTwoVisibility = otherDrawFailed ? View.VISIBLE : View.GONE;
                if (otherDrawFailed) {
                    resultBgTwoDrawable = AppCompatResources.getDrawable(mResultBgTwo.getContext(), R.drawable.button_xdoy_shibai_big);
                } else {
                    resultBgTwoDrawable = AppCompatResources.getDrawable(mResultBgTwo.getContext(), R.drawable.button_xdoy_hong);
                }
                judgeDesc = mJudgeDescText.getResources()
                        .getString(otherDrawFailed ? R.string.meet_big_fail_desc : R.string.meet_big_success_desc);
                if (otherDrawFailed) {
                    resultBgTwoAltDrawable = AppCompatResources.getDrawable(mResultBgTwoAlt.getContext(), R.drawable.xdoy_shibai_big);
                } else {
                    resultBgTwoAltDrawable = AppCompatResources.getDrawable(mResultBgTwoAlt.getContext(), R.drawable.xdoy_chenggong_big);
                }
            } else {
                resultBgTwoDrawable = null;
                statusIconTwoVisibility = 0;
                resultBgTwoAltDrawable = null;
                judgeDesc = null;
            }
        } else {
            statusIconTwoVisibility = 0;
            bigGiftImageVisibility = 0;
            resultBgTwoDrawable = null;
            resultBgTwoAltDrawable = null;
            judgeDesc = null;
            OtherDrawGetResult = null;
        }

        String MeetItemGiftGPicUrl;
        // 0x1000 is set when the draw did not fail and 0x100 when the other draw did not fail. The
        // gift URL is therefore read only if at least one panel can show it; if both failed it
        // stays null.
        if ((dirtyFlags & 0x1100L) != 0L) {
            // read MeetItem.gift().getGPicUrl()
            GiftItemData MeetItemGift = (MeetItem != null) ? MeetItem.gift() : null;
            MeetItemGiftGPicUrl = (MeetItemGift != null) ? MeetItemGift.getGPicUrl() : null;
        } else {
            MeetItemGiftGPicUrl = null;
        }
        long otherBindingDirty = dirtyFlags & 0xeL;
        String bigGiftImageUrl;
        // When the other draw failed the URL is null, so the load clears mBigGiftImage; otherwise
        // it gets the item's gift picture.
        if (otherBindingDirty != 0L) {
            bigGiftImageUrl = otherDrawFailed ? null : MeetItemGiftGPicUrl;
        } else {
            bigGiftImageUrl = null;
        }
        long drawBindingDirty = dirtyFlags & 0xbL;
        // Same rule for mBigGiftImageAlt, keyed on drawFailed and the 0xb mask.
        String bigGiftImageAltUrl = drawBindingDirty != 0L ? (drawFailed ? null : MeetItemGiftGPicUrl) : null;

        // Each group writes only its own views, so setting one draw leaves the other panel's views
        // untouched.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.mResultTextOne, DrawGetResult);
            ViewBindingAdapter.setBackground(this.mResultBgOne, resultBgOneDrawable);
            ViewBindingAdapter.setBackground(this.mResultBgOneAlt, resultBgOneAltDrawable);
            this.mStatusIconOne.setVisibility(statusIconOneVisibility);
            this.mBigGiftImageAlt.setVisibility(bigGiftImageAltVisibility);
            TextViewBindingAdapter.setText(this.mJudgeDescTextTop, judgeDescTop);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingAdapter.setBackground(this.mResultBgTwo, resultBgTwoDrawable);
            ViewBindingAdapter.setBackground(this.mResultBgTwoAlt, resultBgTwoAltDrawable);
            TextViewBindingAdapter.setText(this.mResultTextTwo, OtherDrawGetResult);
            this.mBigGiftImage.setVisibility(bigGiftImageVisibility);
            TextViewBindingAdapter.setText(this.mJudgeDescText, judgeDesc);
            this.mStatusIconTwo.setVisibility(statusIconTwoVisibility);
        }
        // Runs on item, other-draw or invalidate-all changes. A new item therefore reloads
        // mBigGiftImage here, and mBigGiftImageAlt at the end of the pass.
        if (otherBindingDirty != 0L) {
            DataBindingImageUtil.loadImage(this.mBigGiftImage, bigGiftImageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.mCardNumTextOne, cardNumTextOne);
            TextViewBindingAdapter.setText(this.mCardNumTextTwo, cardNumTextTwo);
        }
        if (drawBindingDirty != 0L) {
            DataBindingImageUtil.loadImage(this.mBigGiftImageAlt, bigGiftImageAltUrl);
        }
    }
}
