/*
 * Base binding for certificate_identity_layout. It holds the title bar, the name and card-number
 * fields, the card images foreCard, backCard and handinCard, the guide image and the submit
 * button, all supplied by the subclass constructor. It also holds the sysextConfig variable. The
 * getter returns the stored config as is, possibly null, and the abstract setter leaves storing
 * and marking it dirty to the subclass.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Identity certification form: name and card number, the three card photos, the guide picture and submit.
 */
public abstract class CertificateIdentityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText cardNumEdit;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView foreCard;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView backCard;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView handinCard;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView imageGuide;
    @NonNull
    public final android.widget.TextView submitButton;
    @Bindable
    protected cn.peldarel.adk.data.SysextConfigData mSysextConfig;

    /**
     * Eight views in layout order; the subclass passes them from slots 1 to 8 of its mapped array.
     */
    protected CertificateIdentityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.core.widget.TitleBar titleBar
        , android.widget.EditText nameEdit
        , android.widget.EditText cardNumEdit
        , cn.peldarel.devlib.widget.BBImageView foreCard
        , cn.peldarel.devlib.widget.BBImageView backCard
        , cn.peldarel.devlib.widget.BBImageView handinCard
        , cn.peldarel.devlib.widget.BBImageView imageGuide
        , android.widget.TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.nameEdit = nameEdit;
        this.cardNumEdit = cardNumEdit;
        this.foreCard = foreCard;
        this.backCard = backCard;
        this.handinCard = handinCard;
        this.imageGuide = imageGuide;
        this.submitButton = submitButton;
    }

    public abstract void setSysextConfig(@Nullable cn.peldarel.adk.data.SysextConfigData sysextConfig);

    @Nullable
    public cn.peldarel.adk.data.SysextConfigData getSysextConfig() {
        return mSysextConfig;
    }

    @NonNull
    public static CertificateIdentityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificateIdentityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates certificate_identity_layout and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.certificate_identity_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
