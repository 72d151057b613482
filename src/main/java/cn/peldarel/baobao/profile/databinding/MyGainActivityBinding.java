/*
 * Base binding for my_gain_activity. It holds the back button, the history text, a
 * SlidingTabLayout and a ViewPager, passed in by the subclass constructor, and its inflate methods
 * create the binding through the default DataBindingComponent. No variables are declared, so the
 * hosting code fills and wires the views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Earnings screen: back, the history entry, the tabs and their pages.
 */
public abstract class MyGainActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView history;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected MyGainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView history
        , com.flyco.tablayout.SlidingTabLayout tab
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.history = history;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MyGainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the inflated root its layout params, and the view is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.my_gain_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
