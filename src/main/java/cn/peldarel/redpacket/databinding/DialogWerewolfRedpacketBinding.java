/*
 * Declares the four image views of a dialog (a back image, close, confirm and a portrait) and the
 * bindable UserProfileData variable. DialogWerewolfRedpacketBindingImpl supplies the view lookup
 * and writes the profile into the portrait.
 */
package cn.peldarel.redpacket.databinding;

import android.view.View;

public abstract class DialogWerewolfRedpacketBinding extends android.databinding.ViewDataBinding {

    // variables
    @android.databinding.Bindable
    protected cn.peldarel.adk.data.UserProfileData mUserProfile;

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView backImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView close;
    @android.support.annotation.NonNull
    public final android.widget.ImageView confirm;
    @android.support.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;


    /**
     * The arguments must arrive in the order the Impl casts them from its bindings array. The Impl
     * passes 0 for localFieldCount, because no observable fields are tracked.
     */
    protected DialogWerewolfRedpacketBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ,android.widget.ImageView backImage
    ,android.widget.ImageView close
    ,android.widget.ImageView confirm
    ,cn.peldarel.devlib.widget.BBImageView portrait
    ) {
        super(bindingComponent, root, localFieldCount);
         this.backImage = backImage;
         this.close = close;
         this.confirm = confirm;
         this.portrait = portrait;
    }

    /**
     * The Impl stores the profile, marks it dirty and requests a rebind.
     */
    public abstract void setUserProfile(@android.support.annotation.Nullable cn.peldarel.adk.data.UserProfileData UserProfile);
}
