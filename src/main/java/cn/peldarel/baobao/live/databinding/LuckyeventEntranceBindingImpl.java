/*
 * Binds a WheelLuckyEvent and a selected index onto the lucky-event entrance layout. The two
 * setters store a value, set a dirty bit and request a rebind. executeBindings later reads both
 * values, derives texts, image URLs, drawables and visibilities, and writes them to the views. Bit
 * 0x1 marks the event, 0x2 the selected index and 0x4 a full refresh. Event-derived views are
 * written only when 0x1 or 0x4 is set, and the two drawables only when 0x2 or 0x4 is set. The
 * dirty mask is shared between the setters and executeBindings, and every read or change of it
 * happens inside synchronized(this).
 */
package cn.peldarel.baobao.live.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class LuckyeventEntranceBindingImpl extends LuckyeventEntranceBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression. The number is the view's slot in the
        // bindings array, after slots 0 to 12, which hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partView, 13);
        sViewsWithIds.put(R.id.timer, 14);
        sViewsWithIds.put(R.id.whole_view, 15);
        sViewsWithIds.put(R.id.user_info, 16);
        sViewsWithIds.put(R.id.timer_all, 17);
        sViewsWithIds.put(R.id.host_info, 18);
    }
    /**
     * Expression-bound views that the base class does not expose. The suffix is each view's slot
     * in the bindings array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final cn.peldarel.devlib.widget.BBImageView mboundView11;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public LuckyeventEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 19-slot array. Tagged views go to
        // their tag index, and the id-only views go to the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LuckyeventEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its public views. A localFieldCount of 0 means no observable fields
        // are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view; the same is done for
        // every expression-bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.peldarel.devlib.widget.BBImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.eventName.setTag(null);
        this.eventIcon.setTag(null);
        this.eventTime.setTag(null);
        this.eventTimesQuesType.setTag(null);
        this.eventBg.setTag(null);
        this.ivArrow.setTag(null);
        // Links the root back to this binding. invalidateAll then marks everything dirty, so the
        // first pass writes every view even if no variable has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already passes both the 0x5 and the 0x6
                // checks in executeBindings, so the event and index bits add nothing during a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes generic variable ids to the typed setters, and BR.luckyEvent lands on
        // setWheelEvent. A value of the wrong type throws ClassCastException at the cast. An
        // unknown id returns false and changes no state.
        boolean variableSet = true;
        if (BR.luckyEvent == variableId) {
            setWheelEvent((cn.peldarel.adk.data.WheelLuckyEvent) variable);
        }
        else if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelEvent(cn.peldarel.adk.data.WheelLuckyEvent WheelEvent) {
        this.mWheelEvent = WheelEvent;
        synchronized(this) {
            // Sets only bit 0x1, so an event change does not reload the index-driven drawables.
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Sets bit 0x2, which drives only the two drawables. A null index is later unboxed as
            // 0 and treated as not selected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedIndex);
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
            // Takes and clears the mask under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelLuckyEvent wheelEvent = mWheelEvent;
        Integer selectedIndex = mSelectedIndex;
        int status;
        boolean statusIs2;
        int hostNameEmptyVisibility;
        String luckyHostInfoGetNickName;
        String rewardGiftStr;
        String rewardMoneyStr;
        String rewardGiftImg;
        String rewardGiftNumStr;
        String luckyUserInfoGetNickName;
        String luckyHostInfoPortraitSmall;
        String luckyUserInfoPortraitSmall;
        int statusIs1Visibility;
        int userNameEmptyVisibility;
        int hostNameVisibility;
        int userNameVisibility;

        // Event-derived values are computed only when the event changed or a full refresh was
        // requested. Example: with a null event, status is 0 and both nicknames are null. The
        // status-1 image and the gift are then GONE, mboundView10 and mboundView6 are VISIBLE, and
        // mboundView9 and eventName are GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            UserBase luckyHostInfo;
            UserBase luckyUserInfo;
            if (wheelEvent != null) {
                luckyHostInfo = wheelEvent.getLuckyHostInfo();
                rewardGiftStr = wheelEvent.rewardGiftStr();
                rewardMoneyStr = wheelEvent.rewardMoneyStr();
                rewardGiftImg = wheelEvent.getRewardGiftImg();
                rewardGiftNumStr = wheelEvent.rewardGiftNumStr();
                luckyUserInfo = wheelEvent.getLuckyUserInfo();
                status = wheelEvent.getStatus();
            }
            else {
                status = 0;
                luckyHostInfo = null;
                rewardGiftStr = null;
                rewardMoneyStr = null;
                rewardGiftImg = null;
                rewardGiftNumStr = null;
                luckyUserInfo = null;
            }
            if (luckyHostInfo != null) {
                luckyHostInfoPortraitSmall = luckyHostInfo.portraitSmall();
                luckyHostInfoGetNickName = luckyHostInfo.getNickName();
            }
            else {
                luckyHostInfoGetNickName = null;
                luckyHostInfoPortraitSmall = null;
            }
            if (luckyUserInfo != null) {
                luckyUserInfoPortraitSmall = luckyUserInfo.portraitSmall();
                luckyUserInfoGetNickName = luckyUserInfo.getNickName();
            }
            else {
                luckyUserInfoGetNickName = null;
                luckyUserInfoPortraitSmall = null;
            }
            statusIs2 = status == 2;
            boolean statusIs1 = status == 1;
            // The high bits set here and below only record which branch was taken. Of these, only
            // 0x8 (status is not 2) is read again, in the gift check.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusIs2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusIs1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing UserBase and a blank
            // nickname produce the same visibilities.
            boolean hostNameEmpty = TextUtils.isEmpty(luckyHostInfoGetNickName);
            boolean userNameEmpty = TextUtils.isEmpty(luckyUserInfoGetNickName);
            statusIs1Visibility = statusIs1 ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(hostNameEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userNameEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Each nickname drives a pair of opposite visibilities. An empty host name shows
            // mboundView10 and hides mboundView9, the money text. An empty user name shows
            // mboundView6 and hides eventName.
            hostNameEmptyVisibility = hostNameEmpty ? View.VISIBLE : View.GONE;
            userNameEmptyVisibility = userNameEmpty ? View.VISIBLE : View.GONE;
            hostNameVisibility = hostNameEmpty ? View.GONE : View.VISIBLE;
            userNameVisibility = userNameEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults never reach a view, because every write that uses them sits behind
            // the same 0x5 check.
            status = 0;
            hostNameEmptyVisibility = 0;
            statusIs2 = false;
            luckyHostInfoGetNickName = null;
            rewardGiftStr = null;
            rewardMoneyStr = null;
            rewardGiftImg = null;
            rewardGiftNumStr = null;
            luckyUserInfoGetNickName = null;
            luckyHostInfoPortraitSmall = null;
            luckyUserInfoPortraitSmall = null;
            statusIs1Visibility = 0;
            userNameEmptyVisibility = 0;
            hostNameVisibility = 0;
            userNameVisibility = 0;
        }
        Drawable entranceIconDrawable;
        Drawable mboundView1Drawable;
        // A selectedIndex of 1 picks bg_live_sh for both ImageViews. Any other value picks
        // icon_hj_rukou, including null, which safeUnbox turns into 0. Each view loads the
        // drawable through its own context.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean selected = ViewDataBinding.safeUnbox(selectedIndex) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            entranceIconDrawable = selected ? AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.bg_live_sh)
                    : AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.icon_hj_rukou);
            Context context;
            int drawableId;
            if (selected) {
                context = mboundView1.getContext();
                drawableId = R.drawable.bg_live_sh;
            }
            else {
                context = mboundView1.getContext();
                drawableId = R.drawable.icon_hj_rukou;
            }
            mboundView1Drawable = AppCompatResources.getDrawable(context, drawableId);
        }
        else {
            mboundView1Drawable = null;
            entranceIconDrawable = null;
        }
        // the reward gift is shown while the status is 2 or 3
        boolean showGift = (dirtyFlags & 0x8L) != 0 && status == 3;
        int giftVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            if (statusIs2) {
                showGift = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showGift) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            giftVisibility = showGift ? View.VISIBLE : View.GONE;
        }
        else {
            // Never written to a view, because the gift writes also require the 0x5 bits.
            giftVisibility = 0;
        }

        // Drawables are written only for an index change or a full refresh, so an event change
        // leaves the arrow image as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, entranceIconDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView1 shows only for status 1, whichever drawable the index picked. eventIcon
            // and eventTime share the gift visibility.
            this.mboundView1.setVisibility(statusIs1Visibility);
            this.mboundView10.setVisibility(hostNameEmptyVisibility);
            DataBindingImageUtil.setImageUrl(this.mboundView11, luckyHostInfoPortraitSmall);
            this.mboundView6.setVisibility(userNameEmptyVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, luckyHostInfoGetNickName);
            TextViewBindingAdapter.setText(this.mboundView9, rewardMoneyStr);
            this.mboundView9.setVisibility(hostNameVisibility);
            this.eventName.setVisibility(userNameVisibility);
            TextViewBindingAdapter.setText(this.eventName, rewardGiftStr);
            this.eventIcon.setVisibility(giftVisibility);
            DataBindingImageUtil.setImageUrl(this.eventIcon, rewardGiftImg);
            TextViewBindingAdapter.setText(this.eventTime, rewardGiftNumStr);
            this.eventTime.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(this.eventTimesQuesType, luckyUserInfoGetNickName);
            DataBindingImageUtil.setImageUrl(this.eventBg, luckyUserInfoPortraitSmall);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
