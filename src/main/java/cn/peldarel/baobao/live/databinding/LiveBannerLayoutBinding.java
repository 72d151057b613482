/*
 * Abstract holder for a banner layout. It exposes the ViewPager, its page indicator and a bottom
 * FrameLayout container, with no bindable variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveBannerLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flBottomContainer;
    public final cn.peldarel.adp.widget.IndicatorView indicator;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The three views are supplied by the generated subclass, already cast from its slot array.
     */
    protected LiveBannerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout flBottomContainer, cn.peldarel.adp.widget.IndicatorView indicator,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottomContainer = flBottomContainer;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
