/*
 * Gives the login fragment typed access to eighteen views and three bindable values: a User, a
 * SysNlinit and a login tip string. The views are fixed in the constructor. The three values are
 * stored by whatever a subclass does in the abstract setters, and the getters here only read the
 * fields back. Which view shows which value is decided by the subclass, not by this class.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysNlinit;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.ResizableImageView;

/**
 * Login screen: backgrounds, the one-tap phone login with its number and slogan, the other ways to log in, the
 * privacy check and its terms. Fields by their ids, in the order FragmentLoginBindingImpl passes them.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ResizableImageView bgBottom;
    @NonNull
    public final ResizableImageView bgTop;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView gyPrivacy;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final BBImageView loginIcon;
    @NonNull
    public final BBImageView loginImage;
    @NonNull
    public final TextView loginTipText;
    @NonNull
    public final CheckBox privacyCheckbox;
    @NonNull
    public final TextView protocolRemind;
    @NonNull
    public final ImageView qq;
    @NonNull
    public final TextView sloganTextview;
    @NonNull
    public final LinearLayout thirdView;
    @NonNull
    public final TextView tvOtherPhone;
    @NonNull
    public final TextView tvOtherType;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final ImageView weibo;
    @NonNull
    public final ImageView wx;

    @Bindable
    protected User mUser;
    @Bindable
    protected SysNlinit mSysNlinit;
    @Bindable
    protected String mLoginTip;

    /**
     * Each view argument lands in the field of the same name by position, so a subclass must keep
     * this order exactly. The bindable fields are not touched here and start null.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ResizableImageView bgBottom, ResizableImageView bgTop, ImageButton btnClose, TextView gyPrivacy,
            Button loginButton, BBImageView loginIcon, BBImageView loginImage, TextView loginTipText,
            CheckBox privacyCheckbox, TextView protocolRemind, ImageView qq, TextView sloganTextview,
            LinearLayout thirdView, TextView tvOtherPhone, TextView tvOtherType, TextView tvPhone, ImageView weibo,
            ImageView wx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBottom = bgBottom;
        this.bgTop = bgTop;
        this.btnClose = btnClose;
        this.gyPrivacy = gyPrivacy;
        this.loginButton = loginButton;
        this.loginIcon = loginIcon;
        this.loginImage = loginImage;
        this.loginTipText = loginTipText;
        this.privacyCheckbox = privacyCheckbox;
        this.protocolRemind = protocolRemind;
        this.qq = qq;
        this.sloganTextview = sloganTextview;
        this.thirdView = thirdView;
        this.tvOtherPhone = tvOtherPhone;
        this.tvOtherType = tvOtherType;
        this.tvPhone = tvPhone;
        this.weibo = weibo;
        this.wx = wx;
    }

    /**
     * Abstract: storing the value in mUser and scheduling the rebind are left to the subclass, and
     * getUser sees only what that implementation stores.
     */
    public abstract void setUser(@Nullable User user);

    /**
     * Returns mUser as it stands, which is null until something assigns it.
     */
    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Abstract like setUser. getSysNlinit reflects only what the implementation writes to
     * mSysNlinit.
     */
    public abstract void setSysNlinit(@Nullable SysNlinit sysNlinit);

    /**
     * Returns mSysNlinit directly, null before any assignment.
     */
    @Nullable
    public SysNlinit getSysNlinit() {
        return mSysNlinit;
    }

    /**
     * Abstract. The tip string is nullable, and getLoginTip returns whatever the implementation
     * stored.
     */
    public abstract void setLoginTip(@Nullable String loginTip);

    /**
     * Returns mLoginTip directly, null before any assignment.
     */
    @Nullable
    public String getLoginTip() {
        return mLoginTip;
    }
}
