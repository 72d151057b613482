/*
 * Gives a typed handle for the footer layout, with a static inflate that builds it through the
 * data binding runtime.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The footer under another user's circle whisper list on the profile page.
 */
public abstract class FooterProfileDetailsBinding extends ViewDataBinding {

    protected FooterProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates footer_profile_details with the default DataBindingComponent; with attachToRoot
     * true the new view is added to root, and root may be null only when attachToRoot is false.
     */
    @NonNull
    public static FooterProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FooterProfileDetailsBinding>inflateInternal(inflater, cn.peldarel.circle.circle.R.layout.footer_profile_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
