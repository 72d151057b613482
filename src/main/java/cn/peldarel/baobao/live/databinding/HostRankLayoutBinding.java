/*
 * Abstract holder for a rank layout's root, its sliding tab strip and its pager, plus the
 * WheelConfig that decides how they show. The concrete subclass supplies setWheelConfig and the
 * binding pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.baobao.live.data.WheelConfig;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class HostRankLayoutBinding extends ViewDataBinding {

    public final LinearLayout rankRoot;

    public final SlidingTabLayout tabLayout;

    public final ScrollControlViewPager viewPager;

    @Bindable
    protected WheelConfig mWheelConfig;

    protected HostRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rankRoot, SlidingTabLayout tabLayout, ScrollControlViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankRoot = rankRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setWheelConfig(WheelConfig WheelConfig);

}
