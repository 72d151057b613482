/*
 * Abstract binding for the home header. It holds the header's views as public final fields, set
 * once in the constructor. It also holds two @Bindable variables, the user profile and the
 * WfUserStatus, which the subclass stores through the abstract setters.
 */
package cn.peldarel.werewolf.databinding;

import android.view.View;

/**
 * The werewolf home header: the player card and the game entries.
 */
public abstract class PageHomeHeaderBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout charm;

    @android.support.annotation.NonNull
    public final android.widget.TextView create;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout gameLog;

    @android.support.annotation.NonNull
    public final android.widget.TextView helper;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout info;

    @android.support.annotation.NonNull
    public final android.widget.ImageView joinFast;

    @android.support.annotation.NonNull
    public final android.widget.ImageView joinStandard;

    @android.support.annotation.NonNull
    public final android.widget.TextView lockText;

    @android.support.annotation.NonNull
    public final android.widget.TextView standardLockText;

    @android.support.annotation.NonNull
    public final android.widget.TextView rank;

    @android.support.annotation.NonNull
    public final android.widget.TextView search;

    @android.support.annotation.NonNull
    public final android.widget.TextView donateButton;

    @android.support.annotation.NonNull
    public final android.widget.TextView levelButton;

    @android.databinding.Bindable
    protected cn.peldarel.adk.data.UserProfileData mUserProfile;

    @android.databinding.Bindable
    protected cn.peldarel.adk.data.WfUserStatus mWfUserStatus;

    /**
     * Takes the views in field order. The last six are all TextViews (lockText through
     * levelButton), so a swapped argument would compile and bind the wrong text.
     */
    protected PageHomeHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout charm,
            android.widget.TextView create,
            android.widget.LinearLayout gameLog,
            android.widget.TextView helper,
            android.widget.LinearLayout info,
            android.widget.ImageView joinFast,
            android.widget.ImageView joinStandard,
            android.widget.TextView lockText,
            android.widget.TextView standardLockText,
            android.widget.TextView rank,
            android.widget.TextView search,
            android.widget.TextView donateButton,
            android.widget.TextView levelButton) {
        // Passes the count of observable fields on, so the base class can size its listener slots
        // before any variable is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.charm = charm;
        this.create = create;
        this.gameLog = gameLog;
        this.helper = helper;
        this.info = info;
        this.joinFast = joinFast;
        this.joinStandard = joinStandard;
        this.lockText = lockText;
        this.standardLockText = standardLockText;
        this.rank = rank;
        this.search = search;
        this.donateButton = donateButton;
        this.levelButton = levelButton;
    }

    public abstract void setUserProfile(@android.support.annotation.Nullable cn.peldarel.adk.data.UserProfileData UserProfile);

    /**
     * Returns the stored status as is. It is null until setWfUserStatus has run.
     */
    @android.support.annotation.Nullable
    public cn.peldarel.adk.data.WfUserStatus getWfUserStatus() {
        return mWfUserStatus;
    }

    /**
     * Abstract, so the subclass decides how a new status reaches the views.
     */
    public abstract void setWfUserStatus(@android.support.annotation.Nullable cn.peldarel.adk.data.WfUserStatus WfUserStatus);
}
