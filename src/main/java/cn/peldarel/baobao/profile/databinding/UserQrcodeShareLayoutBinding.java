/*
 * Declares the abstract QR code share layout binding, which holds ten views as public final fields
 * and one bindable User and leaves setUser to a subclass. The constructor only stores the views it
 * is given, so each view field is fixed for the life of the binding. getUser returns whatever
 * reference was last stored, or null until one is.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class UserQrcodeShareLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrcodeImage;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @Bindable
    protected User user;

    /**
     * _localFieldCount tells the base how many observable fields a subclass may register for
     * change tracking.
     */
    protected UserQrcodeShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView qrcodeImage, ConstraintLayout cardLayout, TextView nameText,
                                           ImageView avatarImage, TextView idText, TextView descText,
                                           LinearLayout bottomLayout, ConstraintLayout shareLayout,
                                           TextView titleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcodeImage = qrcodeImage;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.idText = idText;
        this.descText = descText;
        this.bottomLayout = bottomLayout;
        this.shareLayout = shareLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }

}
