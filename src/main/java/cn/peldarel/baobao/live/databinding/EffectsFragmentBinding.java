/*
 * Declares the tab layout and view pager of an effects screen plus a bindable ActivityData slot;
 * the subclass constructor hands over both views, which stay fixed for the binding's life.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class EffectsFragmentBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ViewPager viewPager;
    @Bindable
    protected cn.peldarel.adk.data.ActivityData mActivityData;

    protected EffectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
