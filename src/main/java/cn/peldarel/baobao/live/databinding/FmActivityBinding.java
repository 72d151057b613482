/*
 * Holds the view references and a bindable SysextConfigData for the FM activity layout; a subclass
 * supplies the views from the inflated layout and binds the config.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.data.SysextConfigData;

public abstract class FmActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton zfmButton;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set through setSysextConfig in the subclass and read there during binding to decide whether
     * the zfm button is shown.
     */
    @Bindable
    protected SysextConfigData mSysextConfig;

    protected FmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageButton zfmButton, SlidingTabLayout tabLayout,
        ViewPager viewPager) {
        // The subclass passes 0 here, so the base class tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.zfmButton = zfmButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
