/*
 * Binds the gift-wall screen from four variables (gift wall list, loading flag, current user and
 * owner user) and two included layouts (tabs and grade layout), setting text, images, visibility
 * and a background on the views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them and updates
 * only the view groups whose bits are set. invalidateAll sets a bit that every group mask
 * contains, so the first pass after construction fills every view. Lifecycle owner, invalidation
 * and pending checks are passed on to both included bindings.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.GiftWallList;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserGiftWallLevel;
import cn.peldarel.baobao.UserBindingUtil;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class GiftwallFragmentBindingImpl extends GiftwallFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0–10 hold views mapped from the layout, 11 and 12 hold the included
        // bindings, and 13–20 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 2 hosts the giftwall_tabs include, and its binding is stored in slot
        // 12; slot 7 likewise hosts the grade layout include, stored in slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"giftwall_tabs"},
            new int[] {12},
            new int[] {R.layout.giftwall_tabs});
        sIncludes.setIncludes(7, 
            new String[] {"giftwall_grade_layout"},
            new int[] {11},
            new int[] {cn.peldarel.adk.R.layout.giftwall_grade_layout});
        // Views that have ids but no bound expressions are mapped to slots 13–20 so the base
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.topbar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.rule, 17);
        sViewsWithIds.put(R.id.refreshlayout, 18);
        sViewsWithIds.put(R.id.toolbar_layout, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final BBImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Pending-change bits: 0x1 tabs, 0x2 grade layout, 0x4 gift wall list, 0x8 loading flag, 0x10
     * current user, 0x20 owner user, 0x40 full invalidation. The field starts as all ones, is
     * reset by invalidateAll in the constructor, and is only read or written under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public GiftwallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 21-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GiftwallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two included bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (cn.peldarel.adk.databinding.GiftwallGradeLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.CommonRefreshLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[1]
            , (cn.peldarel.baobao.profile.databinding.GiftwallTabsBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (cn.peldarel.adk.core.widget.BBWowoViewPager) bindings[20]
            );
        // The tags used to locate views are cleared once the views have been captured.
        this.appBar.setTag(null);
        this.backToUpBtn.setTag(null);
        // Registering the included binding as a child lets this binding track its changes.
        setContainedBinding(this.gradeLayout);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.devlib.widget.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.receiveView.setTag(null);
        setContainedBinding(this.tabs);
        this.topImage.setTag(null);
        // invalidateAll runs last, after every view field is assigned, and marks every group dirty
        // so the first pass fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, because 0x40 alone is tested by every view group in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        gradeLayout.invalidateAll();
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding; pending work in any of them
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gradeLayout.hasPendingBindings()) {
            return true;
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell whether the
        // variable was accepted.
        boolean variableSet = true;
        if (BR.giftWallList == variableId) {
            setGiftWallList((cn.peldarel.adk.data.GiftWallList) variable);
        }
        else if (BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (BR.currentUser == variableId) {
            setCurrentUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.ownerUser == variableId) {
            setOwnerUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftWallList(@Nullable GiftWallList GiftWallList) {
        this.mGiftWallList = GiftWallList;
        synchronized(this) {
            // Bit 0x4 selects the title-description group (mask 0x44) in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftWallList);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x8 selects the background and receive-view group (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }
    @Override
    public void setCurrentUser(@Nullable User CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            // Bit 0x10 selects the current-user group (mask 0x50): back button, nickname, level
            // text and top image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentUser);
        super.requestRebind();
    }
    @Override
    public void setOwnerUser(@Nullable User OwnerUser) {
        this.mOwnerUser = OwnerUser;
        synchronized(this) {
            // Bit 0x20 selects the owner group (mask 0x60), which also hands ownerUser to
            // gradeLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ownerUser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they observe with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        gradeLayout.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tabs binding and 1 is the grade layout; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabs((cn.peldarel.baobao.profile.databinding.GiftwallTabsBinding) object, fieldId);
            case 1 :
                return onChangeGradeLayout((cn.peldarel.adk.databinding.GiftwallGradeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabs(cn.peldarel.baobao.profile.databinding.GiftwallTabsBinding TabsBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true reports that this
        // binding changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeLayout(cn.peldarel.adk.databinding.GiftwallGradeLayoutBinding GradeLayoutBinding, int fieldId) {
        // The same rule applies to the grade layout, which uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a setter called during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every group in this pass sees the same values.
        GiftWallList giftWallList = mGiftWallList;
        java.lang.Boolean showLoading = mShowLoading;
        User currentUser = mCurrentUser;
        User ownerUser = mOwnerUser;

        String descText;
        // Runs when the list changes or on full invalidation. A null list formats the description
        // with 0 and 0, passing upGiftNum first and giftNum second.
        if ((dirtyFlags & 0x44L) != 0) {
            int giftNum;
            int upGiftNum;
            if (giftWallList != null) {
                giftNum = giftWallList.getGiftNum();
                upGiftNum = giftWallList.getUpGiftNum();
            } else {
                upGiftNum = 0;
                giftNum = 0;
            }
            descText = titleText.getResources().getString(R.string.giftwall_dc_desc, upGiftNum, giftNum);
        } else {
            descText = null;
        }

        int receiveVisibility;
        Drawable background;
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag shows the
            // receive view and uses giftwall_bg.
            boolean loading = ViewDataBinding.safeUnbox(showLoading);
            if ((dirtyFlags & 0x48L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: loading true gives receiveView GONE and giftwall_corner_bg; loading false
            // gives VISIBLE and giftwall_bg.
            receiveVisibility = loading ? View.GONE : View.VISIBLE;
            int backgroundRes = loading ? R.drawable.giftwall_corner_bg : R.drawable.giftwall_bg;
            background = AppCompatResources.getDrawable(mboundView0.getContext(), backgroundRes);
        } else {
            receiveVisibility = 0;
            background = null;
        }

        UserGiftWallLevel giftWallLevel;
        String nickName;
        String portraitMid;
        int notSelfVisibility;
        if ((dirtyFlags & 0x50L) != 0) {
            int isSelf;
            UserBase userBase;
            // A null current user reads as isSelf 0 with no user base, so the back button shows,
            // and the nickname, portrait and level are null.
            if (currentUser != null) {
                isSelf = currentUser.isSelf;
                userBase = currentUser.userBase;
                giftWallLevel = currentUser.userGiftWallLevel;
            } else {
                giftWallLevel = null;
                isSelf = 0;
                userBase = null;
            }
            // Any isSelf value other than 1 counts as another user; for example, isSelf 2 still
            // shows backToUpBtn.
            boolean notSelf = isSelf != 1;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= notSelf ? 0x400L : 0x200L;
            }
            if (userBase != null) {
                nickName = userBase.getNickName();
                portraitMid = userBase.portraitMid();
            } else {
                nickName = null;
                portraitMid = null;
            }
            notSelfVisibility = notSelf ? View.VISIBLE : View.GONE;
        } else {
            giftWallLevel = null;
            notSelfVisibility = 0;
            nickName = null;
            portraitMid = null;
        }

        String weekStarName;
        String weekStarPortrait;
        boolean noWeekStar;
        if ((dirtyFlags & 0x60L) != 0) {
            UserBase userBase;
            // The week-star name and portrait come from the owner user, not the current user.
            if (ownerUser != null) {
                userBase = ownerUser.userBase;
            } else {
                userBase = null;
            }
            if (userBase != null) {
                weekStarName = userBase.getNickName();
                weekStarPortrait = userBase.getPortraitUrl();
            } else {
                weekStarPortrait = null;
                weekStarName = null;
            }
            // A null or zero-length nickname counts as no week star and switches mboundView9 to
            // the giftwall_week_star_none text.
            noWeekStar = TextUtils.isEmpty(weekStarName);
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= noWeekStar ? 0x100L : 0x80L;
            }
        } else {
            weekStarPortrait = null;
            weekStarName = null;
            noWeekStar = false;
        }
        // without a nickname the placeholder text is shown instead
        String weekStarText = (dirtyFlags & 0x60L) != 0
                ? (noWeekStar ? mboundView9.getResources().getString(R.string.giftwall_week_star_none) : weekStarName)
                : null;

        // Each group writes its views only when its mask matches, so views tied to unchanged
        // variables are left untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.backToUpBtn.setVisibility(notSelfVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, nickName);
            // UserBindingUtil formats the level text and receives a null level when there is no
            // current user.
            UserBindingUtil.bindGiftwallLevelText(this.mboundView6, giftWallLevel);
            DataBindingImageUtil.loadImage(this.topImage, portraitMid);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The grade layout receives the owner user even when it is null; its own bindings run
            // at the end of this pass.
            this.gradeLayout.setUser(ownerUser);
            DataBindingImageUtil.loadImage(this.mboundView8, weekStarPortrait);
            TextViewBindingAdapter.setText(this.mboundView9, weekStarText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, descText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.receiveView.setVisibility(receiveVisibility);
        }
        // Included bindings run after this binding's writes, so the grade layout sees the user set
        // earlier in the same pass.
        executeBindingsOn(gradeLayout);
        executeBindingsOn(tabs);
    }
}
