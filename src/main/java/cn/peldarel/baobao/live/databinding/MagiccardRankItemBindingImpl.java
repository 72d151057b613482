/*
 * Binds one ranking row. setRankItem stores the item, sets dirty bit 0x1 and schedules a rebind,
 * and executeBindings then fills all five views. The rank number and gift count come straight from
 * the item, and the portrait and nickname come from the item's user's UserBase. The gift picture
 * comes from looking up the item's gift id in the shared GiftManager instance. Dirty bits are
 * shared between setters and the pass and are guarded by synchronized(this): 0x1 means the item
 * changed and 0x2 means a full invalidate.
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

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.MagicCardRankItem;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a MagicCardRankItem: rank number, the user's portrait and nickname, the picture of its gift
 * and the gift count.
 */
public class MagiccardRankItemBindingImpl extends MagiccardRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MagiccardRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at index 0 and the five tagged views at indexes 1 to 5,
        // in the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MagiccardRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BBImageView) bindings[2]
            , (EmojiTextView) bindings[3]
            , (BBImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find each view, now that direct
        // references are held.
        this.rankNoText.setTag(null);
        this.portrait.setTag(null);
        this.nickNameText.setTag(null);
        this.giftImage.setTag(null);
        this.giftNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the pass that follows rebinds every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setRankItem is reachable through setVariable only under BR.item; any other id returns
        // false.
        if (BR.item == variableId) {
            setRankItem((MagicCardRankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable MagicCardRankItem rankItem) {
        this.mRankItem = rankItem;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit, so a set right after construction gives
            // flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing the flags under the lock means a setter called during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagicCardRankItem rankItem = mRankItem;
        String rankNoText = null;
        String portraitUrl = null;
        String nickName = null;
        String giftPicUrl = null;
        String giftNumText = null;

        // Either bit triggers the work. For example, flags 0x2 with no item set take this branch
        // and bind defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            int rankNo = 0;
            int giftNum = 0;
            User user = null;
            GiftItemData gift = null;
            // When rankItem is null, rankNo and giftNum stay 0, and user and gift stay null.
            if (rankItem != null) {
                rankNo = rankItem.getRankNo();
                user = rankItem.getUser();
                giftNum = rankItem.getGiftNum();
                // the gift list may not hold this id yet; the picture then stays empty
                gift = GiftManager.getInstance().getGiftById(rankItem.getGiftId());
            }
            // For example, rank 3 with 12 gifts gives "3" and "x12", while a null item gives "0"
            // and "x0".
            rankNoText = String.valueOf(rankNo);
            giftNumText = "x" + giftNum;
            // A missing user or UserBase leaves both the portrait URL and the nickname null.
            UserBase userBase = user != null ? user.userBase : null;
            if (userBase != null) {
                portraitUrl = userBase.portraitSmall();
                nickName = userBase.getNickName();
            }
            if (gift != null) {
                giftPicUrl = gift.getGPicUrl();
            }
        }
        // All five views are set together in one pass, so none of them can keep a value from an
        // earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rankNoText, rankNoText);
            DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            DataBindingImageUtil.loadImage(this.giftImage, giftPicUrl);
            TextViewBindingAdapter.setText(this.giftNumText, giftNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankItem
        flag 1 (0x2L): null
    flag mapping end*/
}
