/*
 * Base binding for certificate_activity_layout, holding the view pager that the subclass passes
 * in. The inflate methods create the binding for that layout with the default component,
 * optionally inside a parent.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Certification steps in a pager.
 */
public abstract class CertificateActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected CertificateActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static CertificateActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
     * a given root only supplies layout params.
     */
    @NonNull
    public static CertificateActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.certificate_activity_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
