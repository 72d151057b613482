/*
 * Exposes four views as fields: a sex image, grade text, and cancel and reinvite buttons. It also
 * declares a bindable profile variable, and the subclass implements setProfile and binds the
 * profile to two more views it keeps private.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;

public abstract class PkRejectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final Button reinviteButton;
    @NonNull
    public final ImageView sexImage;

    protected PkRejectLayoutBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, Button cancelButton, TextView gradeText, Button reinviteButton, ImageView sexImage) {
        super(dataBindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.gradeText = gradeText;
        this.reinviteButton = reinviteButton;
        this.sexImage = sexImage;
    }

    /**
     * The subclass reads this when it applies bindings. Change it through setProfile so that the
     * dirty bit is set and a rebind is requested.
     */
    @Bindable
    protected UserProfileData profile;

    public abstract void setProfile(@Nullable UserProfileData profileData);
}
