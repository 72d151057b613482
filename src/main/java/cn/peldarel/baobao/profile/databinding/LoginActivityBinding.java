/*
 * Wraps the login screen's pager and inflates the login_activity layout. The single-argument
 * inflate returns an unattached tree by passing a null parent and false. The other form lets the
 * caller choose the parent and whether to attach, and uses DataBindingUtil's default component.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Login steps: the pager of the login, phone login, account, certification and profile pages.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
    /**
     * The pager that hosts the login pages; it is the only view this screen binding exposes.
     */
    @NonNull
    public final com.nightonke.wowoviewpager.WoWoViewPager viewPager;

    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nightonke.wowoviewpager.WoWoViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot as true adds the inflated tree to root, so root must then be non-null.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.login_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
