/*
 * Fills a spectator list item from one user profile and makes a tap on the avatar call
 * ProfileRouter's openProfile for that user. setUserProfile stores the profile, sets bit 0x1 and
 * requests a rebind. executeBindings then writes the title, subtitle, footer, nickname and avatar
 * image, and on full invalidation (bit 0x2) attaches the click listener. Clicks come back through
 * _internalCallbackOnClick, which reads whatever profile is stored at that moment.
 */
package cn.peldarel.werewolf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

/**
 * Implementing this interface lets the click callback call back into _internalCallbackOnClick with
 * the id it was built with.
 */
public class SpectateItemViewLayoutBindingImpl extends SpectateItemViewLayoutBinding implements cn.peldarel.werewolf.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item_layout has an id but no expression. It lands in slot 6 and is exposed only through
        // the superclass field.
        sViewsWithIds.put(R.id.item_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener avatarClickCallback;

    public SpectateItemViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 are the root and five child views, all found through their binding tags;
        // slot 6 is the item area, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpectateItemViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own order: title from slot 3, subtitle 5, nickname
        // 2, avatar 1, footer 4 and item layout 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.avatar.setTag(null);
        this.footerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickCallback = new cn.peldarel.werewolf.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after the listener is built, so the first pass attaches a non-null
        // callback to the avatar.
        invalidateAll();
    }

    /**
     * Assigning 0x2 drops pending bits, but 0x2 passes both masks in executeBindings, so all texts
     * and the listener are set again.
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
     * Any id other than BR.userProfile returns false and changes nothing. A non-null value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Keyed by BR.userProfile, the id of the variable it sets.
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so both the scheduled pass and any later
     * click read the new profile.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.userProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData userProfile = this.userProfile;
        java.lang.String userBasePortraitUrl = null;
        cn.peldarel.adk.data.UserBaseData userBase = null;
        java.lang.String userBaseNickName = null;

        // A null profile or userBase leaves the URL and nickname null, and those nulls then reach
        // loadImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (userProfile != null) {
                // read userProfile.userBase
                userBase = userProfile.userBase;
            }


            if (userBase != null) {
                // read userProfile.userBase.portraitUrl
                userBasePortraitUrl = userBase.portraitUrl;
                // read userProfile.userBase.nickName
                userBaseNickName = userBase.nickName;
            }
        }
        // bindTitle, bindSubtitle and bindFooter each receive the whole profile, which may be
        // null, rather than single values.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingWerewolfUtil.bindTitle(this.titleView, userProfile);
            cn.peldarel.common.databinding.DataBindingWerewolfUtil.bindSubtitle(this.subtitleView, userProfile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, userBasePortraitUrl);
            cn.peldarel.common.databinding.DataBindingWerewolfUtil.bindFooter(this.footerView, userProfile);
        }
        // Only 0x2 attaches the listener, so a setUserProfile call alone does not re-attach it.
        // The listener reads the profile at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatar.setOnClickListener(avatarClickCallback);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int mViewId, android.view.View mCallbackArg) {
        // localize variables for thread safety
        // userProfile != null
        boolean userProfileJavaLangObjectNull = false;
        // userProfile
        cn.peldarel.adk.data.UserProfileData userProfile = this.userProfile;


        // The profile is read once into a local, so the null check and the call use the same
        // object.
        userProfileJavaLangObjectNull = (userProfile) != (null);
        // Both the router instance and the profile must be non-null, or the click does nothing.
        // userBase is passed as is, possibly null, together with the constant 0.
        if (cn.peldarel.baobao.router.ProfileRouter.instance != null && userProfileJavaLangObjectNull) {


            cn.peldarel.baobao.router.ProfileRouter.instance.openProfile(getRoot().getContext(), userProfile.userBase, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
