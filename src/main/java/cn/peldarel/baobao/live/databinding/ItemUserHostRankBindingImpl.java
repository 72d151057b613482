/*
 * Keeps a host rank row in step with one UserHostRank. setUserHostRank sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears the bits
 * under the lock and reads rank number, user info, bolLive, violenceGiftId and score. It turns
 * these into display strings and two booleans: live drives liveMark and rankToRoom, and noViolence
 * picks violenceLayout or scoreLayout. The whole rank also goes to ViolenceGiftKt.bindData.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.UserHostRank;
import cn.peldarel.baobao.live.view.ViolenceGift;
import cn.peldarel.baobao.live.view.ViolenceGiftKt;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a UserHostRank: rank number, portrait and nickname; the live mark and the room entry shown
 * only while live (bolLive == 1); the score, in the violence layout with its gift when
 * violenceGiftId is set and in the plain layout otherwise.
 */
public class ItemUserHostRankBindingImpl extends ItemUserHostRankBinding {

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

    public ItemUserHostRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views: the root at index 0 and the ten superclass views at 1 to 10, in constructor
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUserHostRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BBImageView) bindings[2]
            , (ImageView) bindings[3]
            , (EmojiTextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ViolenceGift) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankNoText.setTag(null);
        this.portrait.setTag(null);
        this.liveMark.setTag(null);
        this.nickNameText.setTag(null);
        this.rankToRoom.setTag(null);
        this.violenceLayout.setTag(null);
        this.violenceScoreText.setTag(null);
        this.violenceGift.setTag(null);
        this.scoreLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2 and schedules the first bind. With no rank
        // yet, the row shows "0" as rank and score, hides liveMark and rankToRoom, and shows
        // scoreLayout.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding's variable id is BR.v, not BR.item as in the travel bindings; setVariable
        // with BR.item returns false here.
        if (BR.v == variableId) {
            setUserHostRank((UserHostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHostRank(@Nullable UserHostRank userHostRank) {
        this.mUserHostRank = userHostRank;
        synchronized(this) {
            // ORed so a pending 0x2 stays set until the next executeBindings clears both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told under BR.v, the same id setVariable accepts.
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes inside a UserHostRank show only after
        // setUserHostRank or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step; a setter called during the pass raises its bit
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        UserHostRank userHostRank = mUserHostRank;
        String rankNoText = null;
        String portraitUrl = null;
        String nickName = null;
        String scoreText = null;
        boolean live = false;
        boolean noViolence = false;

        if ((dirtyFlags & 0x3L) != 0) {
            UserBase userInfo = null;
            int rankNo = 0;
            int bolLive = 0;
            int violenceGiftId = 0;
            int score = 0;
            // With a null rank, every int stays 0 and userInfo stays null: rank and score read
            // "0", live is false and noViolence is true.
            if (userHostRank != null) {
                rankNo = userHostRank.getRankNo();
                userInfo = userHostRank.getUserInfo();
                bolLive = userHostRank.getBolLive();
                violenceGiftId = userHostRank.getViolenceGiftId();
                score = userHostRank.getScore();
            }
            // String.valueOf prints the raw int, e.g. rankNo 3 gives "3", with no ordinal or
            // padding added.
            rankNoText = String.valueOf(rankNo);
            // Only exactly 1 counts as live; bolLive 2 or -1 is treated as not live.
            live = bolLive == 1;
            // Any nonzero violenceGiftId, e.g. 5, hides scoreLayout and shows violenceLayout; 0
            // does the reverse.
            noViolence = violenceGiftId == 0;
            scoreText = String.valueOf(score);
            // Portrait URL and nickname stay null without userInfo, though rank and score are
            // still written.
            if (userInfo != null) {
                portraitUrl = userInfo.portraitSmall();
                nickName = userInfo.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rankNoText, rankNoText);
            DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
            this.liveMark.setVisibility(live ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            this.rankToRoom.setVisibility(live ? View.VISIBLE : View.GONE);
            this.violenceLayout.setVisibility(noViolence ? View.GONE : View.VISIBLE);
            // Both score texts carry the same value; which one is seen follows violenceGiftId.
            TextViewBindingAdapter.setText(this.violenceScoreText, scoreText);
            // Called on every pass, also with a null rank and also while violenceLayout is GONE.
            ViolenceGiftKt.bindData(this.violenceGift, userHostRank);
            this.scoreLayout.setVisibility(noViolence ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.scoreText, scoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userHostRank
        flag 1 (0x2L): null
    flag mapping end*/
}
