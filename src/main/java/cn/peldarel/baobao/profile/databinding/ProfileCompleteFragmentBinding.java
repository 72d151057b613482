/*
 * Base binding for profile_complete_fragment. Seven views with ids are final fields, and one
 * bindable User variable is stored in mUser. Callers inflate it, call setUser to update the bound
 * text, and read the fields to fill the portrait, nickname and invite code themselves. getUser
 * returns the last value given to setUser, or null before any call.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Profile completion after sign-up: portrait, nickname, the sex row, the invite code row; user is the profile shown.
 */
public abstract class ProfileCompleteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
    public final android.widget.EditText nickNameEdit;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout inviteLayout;
    @NonNull
    public final android.widget.TextView inviteCode;
    /**
     * Written only by the subclass's setUser and read back by getUser.
     */
    @Bindable
    protected cn.peldarel.adk.data.User mUser;

    /**
     * The subclass passes the views in exactly this order from array slots 1 through 7. Three of
     * them are LinearLayouts, so a swap would still compile but attach the wrong view.
     */
    protected ProfileCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , cn.peldarel.adk.core.widget.TitleBar titleBar
        , cn.peldarel.devlib.widget.BBImageView portrait
        , android.widget.EditText nickNameEdit
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout inviteLayout
        , android.widget.TextView inviteCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.portrait = portrait;
        this.nickNameEdit = nickNameEdit;
        this.contentLayout = contentLayout;
        this.inviteLayout = inviteLayout;
        this.inviteCode = inviteCode;
    }

    /**
     * Stores the user and schedules a rebind. Null is allowed and leaves the bound sex text empty.
     */
    public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);

    @Nullable
    public cn.peldarel.adk.data.User getUser() {
        return mUser;
    }

    @NonNull
    public static ProfileCompleteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCompleteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates profile_complete_fragment with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.profile_complete_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
