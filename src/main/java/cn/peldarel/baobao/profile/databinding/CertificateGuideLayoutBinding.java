/*
 * Base binding for certificate_guide_layout: it exposes the notice and protocol texts, the
 * agreement check box and the confirm button. Each is stored once from the subclass constructor
 * and never changed after. The inflate methods create the binding for this layout through the
 * data-binding runtime using the default component.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Certification guide: the notice, the protocol link, the agreement box and the confirm button.
 */
public abstract class CertificateGuideLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.TextView protocolText;
    /**
     * Typed as CheckBox, unlike the other three fields, so callers can read or set its checked
     * state without a cast.
     */
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @NonNull
    public final android.widget.TextView confirmButton;

    protected CertificateGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noticeText
        , android.widget.TextView protocolText
        , android.widget.CheckBox agreeCheckBox
        , android.widget.TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.protocolText = protocolText;
        this.agreeCheckBox = agreeCheckBox;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static CertificateGuideLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificateGuideLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the binding it builds for this layout comes back already
        // typed as this base class.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.certificate_guide_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
