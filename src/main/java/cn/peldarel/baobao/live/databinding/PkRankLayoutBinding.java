/*
 * Abstract holder for the PK rank page layout. It exposes the nested current-host binding, the
 * superstar portrait and name, the tab strip, the pager and decorative views, and keeps the bound
 * PkHostTop. Subclasses supply the views and implement setHostTop to store the value and schedule
 * a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.PkHostTop;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class PkRankLayoutBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; its views are updated through its own setPkRankTop rather
     * than directly.
     */
    public final PkRankCurHostBinding curHostBinding;
    public final View divider;
    public final TextView lastWeekRankText;
    public final cn.peldarel.adk.emoji.widget.EmojiTextView nickNameText;
    public final TextView rules;
    public final cn.peldarel.devlib.widget.BBImageView superstarbportrait;
    public final SlidingTabLayout tabLayout;
    public final View transBg;
    public final ViewPager viewpager;
    /**
     * Read by the subclass during executeBindings; Bindable lets property-change notifications
     * name it.
     */
    @Bindable
    protected PkHostTop mPkHostTop;

    protected PkRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PkRankCurHostBinding curHostBinding
        , View divider
        , TextView lastweekRank
        , EmojiTextView nickNameText
        , TextView rules
        , BBImageView superstarbportrait
        , SlidingTabLayout tabLayout
        , View transBg
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curHostBinding = curHostBinding;
        this.divider = divider;
        // The constructor parameter lastweekRank ends up in lastWeekRankText.
        this.lastWeekRankText = lastweekRank;
        this.nickNameText = nickNameText;
        this.rules = rules;
        this.superstarbportrait = superstarbportrait;
        this.tabLayout = tabLayout;
        this.transBg = transBg;
        this.viewpager = viewpager;
    }
    public abstract void setHostTop(PkHostTop HostTop);
}
