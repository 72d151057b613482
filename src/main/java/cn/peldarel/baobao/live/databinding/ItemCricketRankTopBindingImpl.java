/*
 * Fills a top-three ranking header from one CricketUserRank, showing a nickname, a score string
 * and a medium portrait for each of places one to three. setUserRank stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then clears the bits under the lock and follows
 * userRank to rankOne, rankTwo or rankThree and then to user info, checking for null at each step.
 * Finally it writes all nine views in one batch, so a missing place leaves only that place's views
 * null while the others still fill.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCricketRankTopBindingImpl extends ItemCricketRankTopBinding {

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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit 0x1 marks a new userRank and bit 0x2 a full invalidate. The -1L start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCricketRankTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9. Slot 8 becomes thirdNickNameView, 5 secondNickNameView, 1
        // firstAvatarView, 7 secondAvatarView and 4 thirdAvatarView, while slots 0, 2, 3, 6 and 9
        // are kept as private fields.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCricketRankTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            );
        // Each bound view's mapping tag is cleared here, for the named views and the private ones
        // alike, before setRootTag attaches the binding to the root.
        this.firstAvatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondAvatarView.setTag(null);
        this.secondNickNameView.setTag(null);
        this.thirdAvatarView.setTag(null);
        this.thirdNickNameView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the header is written even before any CricketUserRank
        // is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the 64-bit read, which Java does not guarantee to be atomic without it.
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
            // Assigning 2L drops a pending 0x1 bit, but the 0x3 mask still matches, so all nine
            // views are rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.v is recognized. Other ids return false, and a value that is not a
        // CricketUserRank throws ClassCastException.
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setUserRank((cn.peldarel.adk.data.CricketUserRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a pass; the nine views are updated only later, in
     * executeBindings.
     */
    public void setUserRank(@Nullable cn.peldarel.adk.data.CricketUserRank UserRank) {
        this.mUserRank = UserRank;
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
        // Copying and clearing in one locked step keeps a setUserRank that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.adk.data.CricketRank userRankRankOne = null;
        cn.peldarel.adk.data.CricketRank userRankRankTwo = null;
        cn.peldarel.adk.data.CricketRank userRankRankThree = null;
        java.lang.String secondRankUserInfoNickName = null;
        java.lang.String firstRankUserInfoNickName = null;
        java.lang.String secondRankScoreStr = null;
        java.lang.String thirdRankUserInfoPortraitMid = null;
        java.lang.String javaLangStringSecondRankUserInfoPortraitMid = null;
        java.lang.String firstRankScoreStr = null;
        cn.peldarel.adk.data.UserBase thirdRankUserInfo = null;
        java.lang.String firstRankUserInfoPortraitMid = null;
        java.lang.String thirdRankScoreStr = null;
        cn.peldarel.adk.data.CricketUserRank userRank = mUserRank;
        java.lang.String thirdRankUserInfoNickName = null;
        cn.peldarel.adk.data.UserBase secondRankUserInfo = null;
        cn.peldarel.adk.data.UserBase firstRankUserInfo = null;

        // Example: if rankOne and rankTwo are set but rankThree is null, places one and two fill,
        // while mboundView9, thirdNickNameView and thirdAvatarView receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userRank != null) {
                // read userRank.rankOne()
                userRankRankOne = userRank.rankOne();
                // read userRank.rankTwo()
                userRankRankTwo = userRank.rankTwo();
                // read userRank.rankThree()
                userRankRankThree = userRank.rankThree();
            }
            // The first place contributes its score string, its portrait and its nickname.
            if (userRankRankOne != null) {
                // read userRank.rankOne().scoreStr()
                firstRankScoreStr = userRankRankOne.scoreStr();
                // read userRank.rankOne().getUserInfo()
                firstRankUserInfo = userRankRankOne.getUserInfo();
            }
            // The score and user info are read for second place, giving a score, portrait and
            // nickname.
            if (userRankRankTwo != null) {
                // read userRank.rankTwo().scoreStr()
                secondRankScoreStr = userRankRankTwo.scoreStr();
                // read userRank.rankTwo().getUserInfo()
                secondRankUserInfo = userRankRankTwo.getUserInfo();
            }
            // Third place is read the same way; its score goes to mboundView9 and its user info
            // feeds thirdNickNameView and thirdAvatarView.
            if (userRankRankThree != null) {
                // read userRank.rankThree().scoreStr()
                thirdRankScoreStr = userRankRankThree.scoreStr();
                // read userRank.rankThree().getUserInfo()
                thirdRankUserInfo = userRankRankThree.getUserInfo();
            }
            // These user-info blocks depend on the place checks above, because each UserBase local
            // is assigned only when its place exists.
            if (firstRankUserInfo != null) {
                // read userRank.rankOne().getUserInfo().portraitMid()
                firstRankUserInfoPortraitMid = firstRankUserInfo.portraitMid();
                // read userRank.rankOne().getUserInfo().getNickName()
                firstRankUserInfoNickName = firstRankUserInfo.getNickName();
            }
            if (secondRankUserInfo != null) {
                // read userRank.rankTwo().getUserInfo().portraitMid()
                javaLangStringSecondRankUserInfoPortraitMid = secondRankUserInfo.portraitMid();
                // read userRank.rankTwo().getUserInfo().getNickName()
                secondRankUserInfoNickName = secondRankUserInfo.getNickName();
            }
            // For third place the nickname is read before the portrait. Both reads only fill
            // locals, so the order does not change what is shown.
            if (thirdRankUserInfo != null) {
                // read userRank.rankThree().getUserInfo().getNickName()
                thirdRankUserInfoNickName = thirdRankUserInfo.getNickName();
                // read userRank.rankThree().getUserInfo().portraitMid()
                thirdRankUserInfoPortraitMid = thirdRankUserInfo.portraitMid();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // First place's nickname and score go to the private mboundView2 and mboundView3. The
            // second and third nicknames go to the public named views, and their scores go to
            // mboundView6 and mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, firstRankUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstRankScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, secondRankScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, thirdRankScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdNickNameView, thirdRankUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNickNameView, secondRankUserInfoNickName);
            // All three avatars load portraitMid strings, with null for a place that is absent.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.firstAvatarView, firstRankUserInfoPortraitMid);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.secondAvatarView, javaLangStringSecondRankUserInfoPortraitMid);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.thirdAvatarView, thirdRankUserInfoPortraitMid);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userRank
        flag 1 (0x2L): null
    flag mapping end*/
}
