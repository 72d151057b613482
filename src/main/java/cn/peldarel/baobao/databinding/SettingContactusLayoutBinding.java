/*
 * Holds the version and contact text views of the contact layout and offers inflate methods that
 * build the binding from setting_contactus_layout.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Contact page: the version label and the contact entry.
 */
public abstract class SettingContactusLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView versionView;
    @NonNull
    public final android.widget.TextView contactView;

    protected SettingContactusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView versionView
        , android.widget.TextView contactView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionView = versionView;
        this.contactView = contactView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * view tree itself.
     */
    @NonNull
    public static SettingContactusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. The default component set on
     * DataBindingUtil, if any, is used.
     */
    @NonNull
    public static SettingContactusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.R.layout.setting_contactus_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
