/*
 * Exposes every view of the login dialog and holds a SysNlinit value. These are the icon, three
 * third-party sign-in icons, the phone number and login button, the other-ways link, the more
 * button with its section, the agreement and privacy views, and the slogan. Views are passed into
 * the constructor in a fixed order and kept in final fields, while the subclass maps them from the
 * inflated tree. setSysInit is abstract, and getSysInit returns the last value stored, or null
 * before any call. Both inflate overloads end in inflateInternal with the login_dialog layout and
 * the default component.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One-key login dialog: the number the SDK fills in, its login button, the other sign-in ways and the privacy agreement.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loginIcon;
    @NonNull
    public final android.widget.ImageView weiboLogin;
    @NonNull
    public final android.widget.ImageView qqLogin;
    @NonNull
    public final android.widget.ImageView wechatLogin;
    @NonNull
    public final android.widget.TextView phoneNumber;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView otherPhoneLogin;
    @NonNull
    public final android.widget.TextView moreButton;
    /**
     * Unlike its neighbours this is a LinearLayout, so callers handle it as a container of views
     * rather than as a label.
     */
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.TextView agreementText;
    /**
     * No binding expression reads or writes its checked state, so callers query and set the
     * CheckBox directly.
     */
    @NonNull
    public final android.widget.CheckBox privacyCheckbox;
    @NonNull
    public final android.widget.TextView privacyText;
    @NonNull
    public final android.widget.TextView sloganText;
    @Bindable
    protected cn.peldarel.adk.data.SysNlinit mSysInit;

    /**
     * The parameter order must match the order in which the implementation casts bindings[1]
     * through bindings[13].
     */
    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView loginIcon
        , android.widget.ImageView weiboLogin
        , android.widget.ImageView qqLogin
        , android.widget.ImageView wechatLogin
        , android.widget.TextView phoneNumber
        , android.widget.TextView loginButton
        , android.widget.TextView otherPhoneLogin
        , android.widget.TextView moreButton
        , android.widget.LinearLayout moreLayout
        , android.widget.TextView agreementText
        , android.widget.CheckBox privacyCheckbox
        , android.widget.TextView privacyText
        , android.widget.TextView sloganText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginIcon = loginIcon;
        this.weiboLogin = weiboLogin;
        this.qqLogin = qqLogin;
        this.wechatLogin = wechatLogin;
        this.phoneNumber = phoneNumber;
        this.loginButton = loginButton;
        this.otherPhoneLogin = otherPhoneLogin;
        this.moreButton = moreButton;
        this.moreLayout = moreLayout;
        this.agreementText = agreementText;
        this.privacyCheckbox = privacyCheckbox;
        this.privacyText = privacyText;
        this.sloganText = sloganText;
    }

    public abstract void setSysInit(@Nullable cn.peldarel.adk.data.SysNlinit sysInit);

    @Nullable
    public cn.peldarel.adk.data.SysNlinit getSysInit() {
        return mSysInit;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent and false mean the dialog tree is created unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.login_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
