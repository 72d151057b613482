/*
 * Base binding for certificate_ali_layout, exposing its title bar, tip text and the certify and
 * finish buttons as fields set once by the subclass constructor. The static inflate methods create
 * it from code. Both go through the data-binding runtime with the default component, and the
 * shorter one inflates without a parent.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Alipay certification page: title bar, tip, the certify and finish buttons.
 */
public abstract class CertificateAliLayoutBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.TextView certBtn;
    @NonNull
    public final android.widget.TextView finishBtn;

    /**
     * The four views arrive in layout id order, matching indexes 1 to 4 of the subclass's id
     * table.
     */
    protected CertificateAliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.core.widget.TitleBar titleBar
        , android.widget.TextView tipView
        , android.widget.TextView certBtn
        , android.widget.TextView finishBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tipView = tipView;
        this.certBtn = certBtn;
        this.finishBtn = finishBtn;
    }

    @NonNull
    public static CertificateAliLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificateAliLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.certificate_ali_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
