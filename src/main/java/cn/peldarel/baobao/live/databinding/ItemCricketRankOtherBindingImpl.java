/*
 * Binds one CricketRank to a row made of an avatar image, a nickname text and a score text.
 * setRank stores the rank, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 instead. Later, executeBindings copies and clears the bits under the object's lock and reads
 * the rank's user info and score, checking for null at each step. It then loads portraitMid into
 * the avatar, puts the nickname in mboundView2 and puts the score, formatted through
 * cricket_score_format, in mboundView3. The constructor maps the four views before its
 * invalidateAll schedules the first full bind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCricketRankOtherBindingImpl extends ItemCricketRankOtherBinding {

    /**
     * Both lookup tables are null, so mapBindings fills the bindings array from the layout's bound
     * views alone, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Pending-change bits: 0x1 after setRank, 0x2 after invalidateAll. Starting at -1L (every bit
     * set) makes hasPendingBindings true from the start, until an executeBindings pass zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemCricketRankOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings returns, slots 0 to 3; the private
        // constructor reads every one of those slots.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCricketRankOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class as the avatar. The local field count of 0 means no
        // observable fields are watched, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // Clears the tag mapBindings used to find each bound view, before setRootTag links this
        // binding to the root.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setRank is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; in Java a plain read of a non-volatile long
        // is not guaranteed atomic.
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
            // Assigns rather than ORs, so bit 0x1 is dropped, but 2L alone still passes the 0x3
            // mask in executeBindings and rewrites every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.v is accepted. Any other id changes nothing and returns false, and a
        // value that is not a CricketRank makes the cast throw ClassCastException.
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setRank((cn.peldarel.adk.data.CricketRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here, only in the later executeBindings pass that requestRebind
     * schedules.
     */
    public void setRank(@Nullable cn.peldarel.adk.data.CricketRank Rank) {
        this.rank = Rank;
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
        // Copying and zeroing the bits in one locked step means a setRank arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.adk.data.CricketRank rank = this.rank;
        java.lang.String rankUserInfoPortraitMid = null;
        int rankScore = 0;
        cn.peldarel.adk.data.UserBase userInfo = null;
        java.lang.String rankUserInfoNickName = null;
        java.lang.String javaLangStringCastResourcesGetStringRIdCricketScoreFormatRankScore = null;

        // Either bit triggers the reads. Example: with a null rank, userInfo, the portrait and the
        // nickname stay null and rankScore stays 0, so the score text is cricket_score_format
        // filled with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // read rank != null
            boolean rankJavaLangObjectNull = false;
            rankJavaLangObjectNull = (rank) != (null);
            if (rankJavaLangObjectNull) {
                userInfo = rank.getUserInfo();
                rankScore = rank.getScore();
            }
            if (userInfo != null) {
                // read rank.getUserInfo().portraitMid()
                rankUserInfoPortraitMid = userInfo.portraitMid();
                // read rank.getUserInfo().getNickName()
                rankUserInfoNickName = userInfo.getNickName();
            }
            // read mboundView3.getResources().getString(R.string.cricket_score_format, rank != null ? rank.getScore() : 0)
            javaLangStringCastResourcesGetStringRIdCricketScoreFormatRankScore = mboundView3.getResources().getString(cn.peldarel.baobao.live.R.string.cricket_score_format, rankScore);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written in the same pass, and null values are passed on too, so
            // the previous rank's avatar and nickname are replaced rather than kept.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, rankUserInfoPortraitMid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringCastResourcesGetStringRIdCricketScoreFormatRankScore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
