/*
 * Abstract holder that exposes a sliding tab strip and a ViewPager from one layout as public final
 * fields, with no bound variables of its own.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class PkRankHosttopBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewpager;

    /**
     * Subclasses pass in the views they have already located; the base class keeps the root and
     * the local field count.
     */
    protected PkRankHosttopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

}
