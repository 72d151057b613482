/*
 * Declares the views of the live fragment layout (a tab strip with an icon and a shadow, a pager,
 * and search and post buttons) together with a bindable config object. The constructor takes the
 * views already located by the implementation. setConfig is abstract so the implementation can
 * mark the change and rebind, while getConfig returns whatever was last stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView tabIcon;
    @NonNull
    public final ImageButton postButton;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ImageView tabShadow;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The implementation reads this object's activityTabIcon, which drives both the tab icon's
     * image and its visibility.
     */
    @Bindable
    protected SysextConfigData config;

    protected LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView tabIcon, ImageButton postButton, ImageButton searchButton, SlidingTabLayout tabLayout, ImageView tabShadow, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
        this.postButton = postButton;
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.tabShadow = tabShadow;
        this.viewPager = viewPager;
    }

    public abstract void setConfig(@Nullable SysextConfigData config);

    @Nullable
    public SysextConfigData getConfig() {
        return config;
    }
}
