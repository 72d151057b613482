/*
 * Abstract holder for the level ranking section: a container with a tab strip and pager, a level
 * icon shown in its place, and the bound PkHostTop. Subclasses implement setHostTop to store the
 * value and schedule a rebind that chooses which of the two is visible.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.PkHostTop;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class PkRankLevelHostBinding extends ViewDataBinding {
    public final LinearLayout levelContainer;
    public final ImageView levelIcon;
    public final ViewPager levelList;
    public final SlidingTabLayout levelTab;
    /**
     * PkRankLevelHostBindingImpl reads only this value's bolLevelRankOpen during binding.
     */
    @Bindable
    protected PkHostTop mHostTop;

    protected PkRankLevelHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout levelContainer
        , ImageView levelIcon
        , ViewPager levelList
        , SlidingTabLayout levelTab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelContainer = levelContainer;
        this.levelIcon = levelIcon;
        this.levelList = levelList;
        this.levelTab = levelTab;
    }
    public abstract void setHostTop(PkHostTop HostTop);
}
