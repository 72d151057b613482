/*
 * Turns one UserRank into a rank row: executeBindings reads the rank number, the user's small
 * portrait URL, the nickname and the gift list, writes the first three into the row's views and
 * hands the list to the included gifts binding. setUserRank sets bit 0x1 of mDirtyFlags and
 * invalidateAll sets bit 0x2; either bit makes the next pass rebind everything. The included
 * binding is invalidated, checked for pending work and run together with this one.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.HitGift;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.UserRank;
import cn.peldarel.baobao.live.databinding.LayoutDrawedGiftsBinding;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.List;

/**
 * Binds a UserRank: rank number, portrait and nickname, and its gift list into the included
 * layout_drawed_gifts.
 */
public class ItemUserRankBindingImpl extends ItemUserRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 here must agree with the count passed to mapBindings, or the include's slot
        // would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4,
            new String[] {"layout_drawed_gifts"},
            new int[] {5},
            new int[] {R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutDrawedGiftsBinding giftsBinding;

    public ItemUserRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are views; slot 5 is the included gifts layout inside slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no bound value is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BBImageView) bindings[2]
            , (EmojiTextView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankNoText.setTag(null);
        this.portrait.setTag(null);
        this.nickNameText.setTag(null);
        this.giftsLayout.setTag(null);
        this.giftsBinding = (LayoutDrawedGiftsBinding) bindings[5];
        setContainedBinding(this.giftsBinding);
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass fills every view even if no UserRank is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value and any 0x1 bit give way to
                // the invalidate bit, which rebinds everything anyway.
                mDirtyFlags = 0x2L;
        }
        giftsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included gifts layout counts as pending here too.
        if (giftsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.v returns false; a value that is not a UserRank throws
        // ClassCastException.
        if (BR.v == variableId) {
            setUserRank((UserRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserRank(@Nullable UserRank userRank) {
        this.mUserRank = userRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        giftsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during the pass sets its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserRank userRank = mUserRank;
        String rankNoText = null;
        String portraitUrl = null;
        String nickName = null;
        List<HitGift> giftList = null;

        // With a null userRank the row gets rank "0" and a null portrait, nickname and gift list;
        // rank 3 with no user info gives "3" and a null portrait and name.
        if ((dirtyFlags & 0x3L) != 0) {
            UserBase userInfo = null;
            int rankNo = 0;
            if (userRank != null) {
                rankNo = userRank.getRankNo();
                userInfo = userRank.getUserInfo();
                giftList = userRank.getGiftList();
            }
            rankNoText = String.valueOf(rankNo);
            if (userInfo != null) {
                portraitUrl = userInfo.portraitSmall();
                nickName = userInfo.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rankNoText, rankNoText);
            DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            this.giftsBinding.setDrawedGifts(giftList);
        }
        // Runs the child's pending bindings in this pass, so the list set above appears together
        // with the row.
        executeBindingsOn(giftsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userRank
        flag 1 (0x2L): null
    flag mapping end*/
}
