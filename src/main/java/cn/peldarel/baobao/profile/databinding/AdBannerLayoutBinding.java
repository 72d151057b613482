/*
 * Holds the banner's UltraViewPager, which a subclass constructor passes in and which is exposed
 * publicly as viewPager.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ad banner: one pager of ad pictures; no variables.
 */
public abstract class AdBannerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tmall.ultraviewpager.UltraViewPager viewPager;

    protected AdBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tmall.ultraviewpager.UltraViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
