/*
 * Binds one CricketRank to a row showing a rank number, an avatar, a nickname and a formatted
 * score. setRank records the value in mRank and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both request a rebind. executeBindings later swaps the bits to zero under the lock, reads
 * the rank, score and user info with null checks, and writes all four views together. Unlike
 * ItemCricketRankOtherBindingImpl, this row loads portraitSmall for the avatar and also shows the
 * rank number as text.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCricketRankSelfBindingImpl extends ItemCricketRankSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 marks a new rank and bit 0x2 a full invalidate. The -1L start makes
     * hasPendingBindings true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ItemCricketRankSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 2 is handed to the base class as avatarView, and slots 0, 1, 3 and 4
        // are kept as private fields, so the layout's bound views must stay in this order.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCricketRankSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        // Clears each bound view's mapping tag before setRootTag links this binding to the root
        // view.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this first invalidate the row would stay blank until setRank runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because a non-volatile long read is not guaranteed atomic in Java and setRank may
        // be writing the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit, but 2L still passes the 0x3 mask, so every view is
            // rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.v returns false and leaves mRank unchanged; a value of the wrong
        // type throws ClassCastException from the cast.
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setRank((cn.peldarel.adk.data.CricketRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable cn.peldarel.adk.data.CricketRank Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a setRank that arrives during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.adk.data.CricketRank rank = mRank;
        java.lang.String rankUserInfoPortraitSmall = null;
        java.lang.String javaLangStringValueOfRankRank = null;
        cn.peldarel.adk.data.UserBase userInfo = null;
        int rankRank = 0;
        java.lang.String rankUserInfoNickName = null;
        int rankScore = 0;
        java.lang.String javaLangStringCastResourcesGetStringRIdCricketScoreFormatRankScore = null;

        // Example: with a null rank, rankRank and rankScore stay 0, so mboundView1 shows "0" and
        // the score is cricket_score_format with 0, while the portrait and nickname go out as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read rank != null
            boolean rankJavaLangObjectNull = false;
            rankJavaLangObjectNull = (rank) != (null);
            if (rankJavaLangObjectNull) {
                userInfo = rank.getUserInfo();
                rankRank = rank.getRank();
                rankScore = rank.getScore();
            }
            if (userInfo != null) {
                // read rank.getUserInfo().portraitSmall()
                rankUserInfoPortraitSmall = userInfo.portraitSmall();
                // read rank.getUserInfo().getNickName()
                rankUserInfoNickName = userInfo.getNickName();
            }
            // read String.valueOf(rank != null ? rank.getRank() : 0)
            javaLangStringValueOfRankRank = java.lang.String.valueOf(rankRank);
            // read mboundView4.getResources().getString(R.string.cricket_score_format, rank != null ? rank.getScore() : 0)
            javaLangStringCastResourcesGetStringRIdCricketScoreFormatRankScore = mboundView4.getResources().getString(cn.peldarel.baobao.live.R.string.cricket_score_format, rankScore);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four writes happen together, so a null portrait or nickname is pushed too and
            // replaces the previous rank's values.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarView, rankUserInfoPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfRankRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringCastResourcesGetStringRIdCricketScoreFormatRankScore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
