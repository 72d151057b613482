/*
 * Holds the title bar and the step pager of the phone number screen. It has no bindable values and
 * only gives typed access to these two views. The inflate methods build it from the
 * phone_num_activity layout with the default binding component. The result stays detached unless a
 * root is given with attachToRoot true.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Phone binding steps: the title bar and the pager of steps.
 */
public abstract class PhoneNumActivityBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;
    /**
     * This is the classic androidx ViewPager rather than ViewPager2, so it takes a PagerAdapter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected PhoneNumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.core.widget.TitleBar titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PhoneNumActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.phone_num_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
