/*
 * Declares the view fields of a binding for a layout with back and post buttons, a sliding tab
 * layout and a view pager. It has no layout variables, so it only stores the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import cn.peldarel.adk.core.widget.SlidingTabLayout;

public abstract class ActivityFmBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton postButton;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass passes the views looked up by mapBindings, and each final field is set once
     * here.
     */
    protected ActivityFmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageButton postButton, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.postButton = postButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
