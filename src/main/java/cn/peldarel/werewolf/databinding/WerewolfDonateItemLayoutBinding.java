/*
 * Defines the donation row's binding base: five public views filled in by the subclass
 * constructor, and a bindable profile with an abstract setter and a plain getter.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Holds the views of one donation row bound to a UserProfileData. The implementation registers the
 * variable as BR.userProfile.
 */
public abstract class WerewolfDonateItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView donateValueText;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;
    /**
     * Written by the subclass setter; the getter returns whatever was last set, including null.
     */
    @Bindable
    protected UserProfileData mUserProfile;
    /**
     * Arguments follow the field order; the implementation maps its array slots onto them.
     */
    protected WerewolfDonateItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView donateValueText
        , TextView giftCountText
        , BBImageView portrait
        , TextView nickNameText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateValueText = donateValueText;
        this.giftCountText = giftCountText;
        this.portrait = portrait;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }
    /**
     * The implementation stores the profile, marks it dirty and schedules a rebind, so the views
     * change on the next pass rather than during this call.
     */
    public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  public UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
