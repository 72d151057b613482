/*
 * Declares the vote-user row binding: three public views and a bindable profile field, which the
 * implementation fills and reads when it rebinds.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class VoteUserViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView nameText;
    /**
     * Written only by the implementation's setUserProfile, which announces changes under BR.user;
     * null is allowed.
     */
    @Bindable
    protected UserProfileData mUserProfile;
    protected VoteUserViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BBImageView portrait
        , ImageView statusIcon
        , TextView nameText
    ) {
        // The three views are stored as passed, and the implementation then clears their binding
        // tags.
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
    }
}
