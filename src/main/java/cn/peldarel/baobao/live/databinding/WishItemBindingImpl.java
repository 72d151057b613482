/*
 * Fills one wish row from a WishItem. The constructor locates the views through mapBindings,
 * clears their lookup tags and calls invalidateAll, which marks the binding dirty and asks for a
 * rebind; setItem does the same after storing a new item. executeBindings then takes and clears
 * the dirty bits under a lock. Whenever the item bit or the invalidate-all bit is set, it derives
 * every displayed value (texts, a percentage, and which donor avatars to show) and writes them to
 * the views in one pass. mDirtyFlags is the state shared between the setters and the rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.WishDonateItem;
import cn.peldarel.adk.data.WishItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.List;

public class WishItemBindingImpl extends WishItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; here only the number row goes there, into slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 11);
    }
    /**
     * The root and the three number texts have no public field and are kept here so
     * executeBindings can write to them: slot 7 gets the current count, 8 the formatted total and
     * 9 the repay text.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public WishItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 10 are the tagged views and 11 is the id-mapped number row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; the indexes must match the layout's tags, or a cast fails
     * with ClassCastException.
     */
    private WishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (BBImageView) bindings[3]
            , (BBImageView) bindings[4]
            , (BBImageView) bindings[5]
            , (BBImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[6]
            , (DrawableCenterText) bindings[1]
            );
        // Clears the tag mapBindings used to find each bound view; numLayout keeps its tag, since
        // it was found by id.
        this.joinText.setTag(null);
        this.firstDonorAvatar.setTag(null);
        this.secondDonorAvatar.setTag(null);
        this.thirdDonorAvatar.setTag(null);
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.wishTitleText.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the views are filled with the null-item defaults even if
        // setItem is never called.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2 rather than ORing it in; executeBindings treats 0x2 like
     * a changed item. It then schedules a rebind.
     */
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

    /**
     * Accepts only the BR.data id and routes it to setItem; any other id returns false and changes
     * nothing. A value that is not a WishItem throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setItem((WishItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind that follows reads the new value; it
     * also notifies BR.data observers. Null is accepted and binds the empty defaults.
     */
    public void setItem(WishItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count is 0), so a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during the bind
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishItem item = mItem;
        // Either bit (item set or invalidate all) makes every value below recompute; with neither,
        // no view is written.
        long itemChanged = dirtyFlags & 0x3L;
        int donateCount = 0;
        String totalNumString;
        boolean isOver;
        String giftPicUrl;
        int joinVisibility;
        boolean noFirstDonor;
        boolean noSecondDonor;
        boolean noThirdDonor;
        int firstDonorVisibility;
        String curNumString;
        List<WishDonateItem> donateList;
        int progress;
        int thirdDonorVisibility;
        String repayString;
        int secondDonorVisibility;
        if (itemChanged != 0) {
            int totalNum;
            String wishRepay;
            GiftItemData gift;
            int curNum;
            int canJoin;
            int status;
            // A null item yields zero counts and null texts, so the row shows 0 numbers, no join
            // label and no donors.
            if (item != null) {
                totalNum = item.getTotalNum();
                wishRepay = item.getWishRepay();
                gift = item.gift();
                donateList = item.getDonateList();
                canJoin = item.getCanJoin();
                status = item.getStatus();
                curNum = item.getCurNum();
            } else {
                canJoin = 0;
                status = 0;
                totalNum = 0;
                curNum = 0;
                wishRepay = null;
                gift = null;
                donateList = null;
            }
            // The total and repay texts use format strings from the views' resources; the total is
            // passed as an Integer and the repay text as given, even when it is null.
            totalNumString = String.format(mboundView8.getResources().getString(R.string.wish_total_num), Integer.valueOf(totalNum));
            repayString = String.format(mboundView9.getResources().getString(R.string.wish_repaymode_desc), wishRepay);
            // canJoin must equal 1 to show the join label; status 3 marks the wish as over, which
            // swaps the title for the wish_over string.
            boolean isCanJoin = canJoin == 1;
            isOver = status == 3;
            curNumString = String.valueOf(curNum);
            int scaledCurNum = curNum * 100;
            // the extra dirty bits record which branch of each condition is taken
            if (itemChanged != 0) {
                dirtyFlags |= isCanJoin ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isOver ? 0x200L : 0x100L;
            }
            giftPicUrl = gift != null ? gift.getGPicUrl() : null;
            // donateCount stays 0 when the list is null, which hides all three avatars.
            if (donateList != null) {
                donateCount = donateList.size();
            }
            joinVisibility = isCanJoin ? View.VISIBLE : View.GONE;
            // Integer percentage for the progress bar: curNum 3 and totalNum 8 give 300 / 8 = 37,
            // and a totalNum of 0 yields 0 instead of dividing by zero.
            progress = totalNum != 0 ? scaledCurNum / totalNum : 0;
            // Each avatar slot needs at least that many donations: with 2 donors, the first two
            // avatars show and the third is GONE.
            noFirstDonor = donateCount < 1;
            noSecondDonor = donateCount < 2;
            noThirdDonor = donateCount < 3;
            if ((dirtyFlags & 0x3L) != 0) {
                // The 0x4, 0x10000 and 0x40 bits are set only when the matching donor exists, and
                // they gate the list lookups below, so get(0), get(1) and get(2) run only when the
                // list is long enough.
                dirtyFlags |= noFirstDonor ? (0x8L | 0x20L) : (0x4L | 0x10L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noSecondDonor ? (0x800L | 0x20000L) : (0x400L | 0x10000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noThirdDonor ? (0x80L | 0x8000L) : (0x40L | 0x4000L);
            }
            firstDonorVisibility = noFirstDonor ? View.GONE : View.VISIBLE;
            thirdDonorVisibility = noThirdDonor ? View.GONE : View.VISIBLE;
            secondDonorVisibility = noSecondDonor ? View.GONE : View.VISIBLE;
        } else {
            donateList = null;
            thirdDonorVisibility = 0;
            giftPicUrl = null;
            totalNumString = null;
            secondDonorVisibility = 0;
            joinVisibility = 0;
            noThirdDonor = false;
            isOver = false;
            noSecondDonor = false;
            firstDonorVisibility = 0;
            noFirstDonor = false;
            progress = 0;
            repayString = null;
            curNumString = null;
        }
        String thirdDonorPortrait;
        // Portrait of the third donor's user; a null donor or user gives a null URL.
        if ((dirtyFlags & 0x40L) != 0) {
            WishDonateItem donor = donateList != null ? donateList.get(2) : null;
            UserBase user = donor != null ? donor.getUser() : null;
            thirdDonorPortrait = user != null ? user.portraitSmall() : null;
        } else {
            thirdDonorPortrait = null;
        }
        String secondDonorPortrait;
        if ((dirtyFlags & 0x10000L) != 0) {
            WishDonateItem donor = donateList != null ? donateList.get(1) : null;
            UserBase user = donor != null ? donor.getUser() : null;
            secondDonorPortrait = user != null ? user.portraitSmall() : null;
        } else {
            secondDonorPortrait = null;
        }
        String firstDonorPortrait;
        if ((dirtyFlags & 0x4L) != 0) {
            WishDonateItem donor = donateList != null ? donateList.get(0) : null;
            UserBase user = donor != null ? donor.getUser() : null;
            firstDonorPortrait = user != null ? user.portraitSmall() : null;
        } else {
            firstDonorPortrait = null;
        }
        // The item's own title is read only when the wish is not over (bit 0x100).
        String wishTitle = (dirtyFlags & 0x100L) != 0 && item != null ? item.getWishTitle() : null;
        long bindChanged = dirtyFlags & 0x3L;
        String titleString;
        // Portraits of absent donors are forced to null and the title is picked: the wish_over
        // string when status is 3, otherwise the item's title.
        if (bindChanged != 0) {
            if (noFirstDonor) {
                firstDonorPortrait = null;
            }
            thirdDonorPortrait = noThirdDonor ? null : thirdDonorPortrait;
            titleString = isOver ? wishTitleText.getResources().getString(R.string.wish_over) : wishTitle;
            secondDonorPortrait = noSecondDonor ? null : secondDonorPortrait;
        } else {
            secondDonorPortrait = null;
            thirdDonorPortrait = null;
            firstDonorPortrait = null;
            titleString = null;
        }
        // All views are written together in one pass; the number row itself is never touched here.
        if (bindChanged != 0) {
            this.joinText.setVisibility(joinVisibility);
            this.firstDonorAvatar.setVisibility(firstDonorVisibility);
            DataBindingImageUtil.setImageUrl(this.firstDonorAvatar, firstDonorPortrait);
            this.secondDonorAvatar.setVisibility(secondDonorVisibility);
            DataBindingImageUtil.setImageUrl(this.secondDonorAvatar, secondDonorPortrait);
            this.thirdDonorAvatar.setVisibility(thirdDonorVisibility);
            DataBindingImageUtil.setImageUrl(this.thirdDonorAvatar, thirdDonorPortrait);
            DataBindingImageUtil.setImageUrl(this.giftImage, giftPicUrl);
            TextViewBindingAdapter.setText(this.mboundView7, curNumString);
            TextViewBindingAdapter.setText(this.mboundView8, totalNumString);
            TextViewBindingAdapter.setText(this.mboundView9, repayString);
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.wishTitleText, titleString);
        }
    }
    // 0x1L: item changed, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
