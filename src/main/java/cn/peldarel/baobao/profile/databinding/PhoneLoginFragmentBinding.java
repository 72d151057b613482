/*
 * Holds the views of the phone login screen: the title bar, the area code label, the phone and
 * code inputs, the clear button, the code send button and login. The subclass constructor passes
 * the views in. The country shown in the area code label is the only bindable value. The static
 * inflate methods build the binding from the phone_login_fragment layout with the default binding
 * component.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Login by phone number and code: the country's area code, the number, the code with its count-down send button, login.
 */
public abstract class PhoneLoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView areaCode;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.ImageView clearPhone;
    @NonNull
    public final android.widget.EditText vcode;
    @NonNull
    public final cn.peldarel.baobao.personal.phonelogin.CuntdownButton sendVcode;
    @NonNull
    public final android.widget.Button login;
    /**
     * Set by setCountry. The subclass writes this country's code into areaCode.
     */
    @Bindable
    protected cn.peldarel.adk.data.CountryData mCountry;

    protected PhoneLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.core.widget.TitleBar titleBar
        , android.widget.TextView areaCode
        , android.widget.EditText phone
        , android.widget.ImageView clearPhone
        , android.widget.EditText vcode
        , cn.peldarel.baobao.personal.phonelogin.CuntdownButton sendVcode
        , android.widget.Button login
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.areaCode = areaCode;
        this.phone = phone;
        this.clearPhone = clearPhone;
        this.vcode = vcode;
        this.sendVcode = sendVcode;
        this.login = login;
    }

    public abstract void setCountry(@Nullable cn.peldarel.adk.data.CountryData country);

    @Nullable
    public cn.peldarel.adk.data.CountryData getCountry() {
        return mCountry;
    }

    @NonNull
    public static PhoneLoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null root with attach false gives a detached view tree, which the caller must add to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneLoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.phone_login_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
