/*
 * Holds final references to the six views of the phone certification screen, so code can read the
 * typed number and code and wire the send and submit controls without looking views up. The
 * constructor is their only writer: a subclass finds the views and passes them in.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.ClearEditText;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.personal.phonelogin.CuntdownButton;

/**
 * Phone certification: the country, the number, the code with its count-down send button, and submit. Fields by
 * their ids, in the order CertificatePhoneLayoutBindingImpl passes them.
 */
public abstract class CertificatePhoneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView country;
    @NonNull
    public final CuntdownButton getVcode;
    @NonNull
    public final ClearEditText inputPhone;
    @NonNull
    public final ClearEditText inputVcode;
    @NonNull
    public final TextView phoneCert;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The view arguments are positional, so a subclass must pass them in exactly this order or
     * each field gets the wrong view; _localFieldCount goes unchanged to ViewDataBinding as the
     * number of observable fields it tracks.
     */
    protected CertificatePhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView country, CuntdownButton getVcode, ClearEditText inputPhone, ClearEditText inputVcode,
            TextView phoneCert, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.country = country;
        this.getVcode = getVcode;
        this.inputPhone = inputPhone;
        this.inputVcode = inputVcode;
        this.phoneCert = phoneCert;
        this.titleBar = titleBar;
    }
}
