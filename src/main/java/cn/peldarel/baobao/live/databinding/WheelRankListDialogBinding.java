/*
 * Holds the view handles of the wheel ranking dialog layout: back and refresh image views, a
 * sliding tab strip and a scroll-controlled ViewPager. The constructor assigns all four once, from
 * views mapped by the subclass. A bindable WheelConfig field is also kept here; the subclass's
 * setter stores it, but its binding pass never reads it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WheelRankListDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView refreshButton;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final cn.peldarel.adk.core.ScrollControlViewPager viewPager;
    /**
     * Written only by the subclass's setConfig; it stays null until that is called.
     */
    @Bindable
    protected cn.peldarel.baobao.live.data.WheelConfig config;

    protected WheelRankListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView refreshButton
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , cn.peldarel.adk.core.ScrollControlViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
