/*
 * Binding type for the phone certification layout, which exposes no views and declares no
 * variables; callers get an instance through the inflate helpers.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Phone certification page; the form is the CertificatePhoneFragment the layout holds.
 */
public abstract class ActivityCertificatePhoneBinding extends ViewDataBinding {

    protected ActivityCertificatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCertificatePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificatePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_certificate_phone with the runtime's default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.activity_certificate_phone, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
