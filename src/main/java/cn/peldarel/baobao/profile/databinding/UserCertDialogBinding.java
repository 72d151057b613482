/*
 * Declares the abstract certification dialog binding, which holds nine views as public final
 * fields and two bindable User values whose setters come from UserCertDialogBindingImpl. The two
 * users are kept apart: in the implementation displayUser supplies the portrait, nickname,
 * description and status icon, and currentUser decides the cert button's text, enabled state and
 * visibility.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class UserCertDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView certButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final TextView certDescText;

    @NonNull
    public final View emptySpace;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final BBImageView portraitImage;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final LinearLayout rightLayout;

    @Bindable
    protected User displayUser;
    @Bindable
    protected User currentUser;

    /**
     * Views arrive already cast from the subclass's fifteen-slot array. closeButton, helpButton,
     * rightLayout, protocolText and emptySpace are found only by id and receive no bound values.
     */
    protected UserCertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView certButton, ImageButton closeButton, ImageButton helpButton,
                                    TextView certDescText, View emptySpace, TextView nickNameText,
                                    BBImageView portraitImage, TextView protocolText, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certButton = certButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.certDescText = certDescText;
        this.emptySpace = emptySpace;
        this.nickNameText = nickNameText;
        this.portraitImage = portraitImage;
        this.protocolText = protocolText;
        this.rightLayout = rightLayout;
    }

    public abstract void setDisplayUser(@Nullable User displayUser);

    /**
     * Returns the stored reference as last set, which may be null.
     */
    public User getDisplayUser() {
        return displayUser;
    }

    public abstract void setCurrentUser(@Nullable User currentUser);

    public User getCurrentUser() {
        return currentUser;
    }

}
