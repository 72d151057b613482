/*
 * Binds a User to a static portrait layout. The constructor takes eight views from mapBindings:
 * six go to the parent, and the root and an extra ImageView stay here. setUser, reached through
 * setVariable with the user id, raises bit 0x1, notifies observers and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings pulls the userZhibo, userDonate and userBase parts, any
 * of which may be null. It derives a colour and a shared visibility for the number text and its
 * background ImageView, then applies all values, including the grade icon, in one pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class LiveUserPortraitLayoutBindingImpl extends LiveUserPortraitLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so every slot is filled from mapBindings' walk of the layout rather than by id.
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final android.widget.ImageView mboundView6;

    private long mDirtyFlags = -1L;

    public LiveUserPortraitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveUserPortraitLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order: 3 is bangyiIcon, 5 gradeIcon, 1 portraitImage, 2 portraitCoverImage, 7
        // numText and 4 portraitBackground. Only slot 6 is kept locally besides the root.
        super(bindingComponent, root, 0

            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );

        this.bangyiIcon.setTag(null);
        this.gradeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);

        this.portraitImage.setTag(null);
        this.portraitCoverImage.setTag(null);
        this.numText.setTag(null);
        this.portraitBackground.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, which is harmless because 0x2 still passes the 0x3
                // test.
                mDirtyFlags = 2L;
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
        // Matches BR.user; any other id returns false.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // Reads and zeroes the flags together so a concurrent setUser is not lost and triggers
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDonateNumStr = null;
        java.lang.String userZhiboPortraitCover = null;
        int userDonateRank = 0;
        java.lang.String userBasePortraitSmall = null;
        cn.peldarel.adk.data.UserDonate userDonate = null;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;
        int portraitNumTextVisibility = 0;
        cn.peldarel.adk.data.UserBase userBase = null;
        long userDonateNum = 0;
        int portraitNumTextColor = 0;
        java.lang.String userZhiboPortraitBg = null;
        android.graphics.drawable.Drawable userDonateBg = null;
        boolean userDonateRankEqualsTwo = false;
        int numTextVisibility = 0;
        boolean userDonateNumLessThanZero = false;
        cn.peldarel.adk.data.User user = this.mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every part null, which yields null strings, a null drawable,
                // rank 0 and num 0.
                if (user != null) {
                    // read user.userZhibo
                    userZhibo = user.userZhibo;
                    // read user.userDonate
                    userDonate = user.userDonate;
                    // read user.userBase
                    userBase = user.userBase;
                }


                if (userZhibo != null) {
                    // read user.userZhibo.portraitBg
                    userZhiboPortraitBg = userZhibo.getPortraitBg();
                    // read user.userZhibo.portraitCover
                    userZhiboPortraitCover = userZhibo.getPortraitCover();
                }
                if (userDonate != null) {
                    // read user.userDonate.numStr
                    userDonateNumStr = userDonate.getNumStr();
                    // read user.userDonate.rank
                    userDonateRank = userDonate.getRank();
                    // read user.userDonate.num
                    userDonateNum = userDonate.getNum();
                    // read user.userDonate.bg
                    userDonateBg = userDonate.getBg();
                }


                if (userBase != null) {
                    // read user.userBase.portraitSmall()
                    userBasePortraitSmall = userBase.portraitSmall();
                }


                // read user.userDonate.rank == 2
                userDonateRankEqualsTwo = (userDonateRank) == (2);
                // read user.userDonate.num < 0
                userDonateNumLessThanZero = (userDonateNum) < (0L);
            // The rank branch sets 0x8 or 0x4, and the num sign sets 0x20 or 0x10. Only 0x10 feeds
            // the visibility test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(userDonateRankEqualsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDonateNumLessThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: rank 2 uses user_index_text, while rank 1 or a missing userDonate (rank
                // 0) uses white.
                if(userDonateRankEqualsTwo) {
                    portraitNumTextColor = getColorFromResource(this.numText, cn.peldarel.baobao.live.R.color.user_index_text);
                } else {
                    portraitNumTextColor = getColorFromResource(this.numText, cn.peldarel.baobao.live.R.color.white);
                }
        }

            // Applies only when num is not negative and userDonate is null. Example: a missing
            // userDonate gives num 0, 0x10 set, and visibility 8 (GONE).
            if (((dirtyFlags & 0x10L) != 0) && ((userDonate) == null)) {

                    portraitNumTextVisibility = 8;
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // A negative num hides the number outright. Otherwise the value above is used: 0
                // (VISIBLE) when userDonate exists, 8 when it does not.
                if (userDonateNumLessThanZero) {

                    numTextVisibility = 8;
                }
                else {

                    numTextVisibility = portraitNumTextVisibility;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setBangyiIcon(this.bangyiIcon, user);
            // The grade icon receives the whole User, null included.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLiveGradeIcon(this.gradeIcon, user);
            // The slot 6 ImageView uses the same visibility as numText and shows userDonate's
            // background drawable.
            this.mboundView6.setVisibility(numTextVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, userDonateBg);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, userBasePortraitSmall);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitCoverImage, userZhiboPortraitCover);
            this.numText.setVisibility(numTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, userDonateNumStr);
            this.numText.setTextColor(portraitNumTextColor);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setPortraitBackground(this.portraitBackground, userZhiboPortraitBg);
        }
    }
}
