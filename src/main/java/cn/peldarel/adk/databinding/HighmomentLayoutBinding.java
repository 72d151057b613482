/*
 * Declares the highmomentPager view and a bindable news item for a layout binding. The pager is
 * assigned once in the constructor. No setter or getter for the news item is declared here.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HeadLineNewsItem;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class HighmomentLayoutBinding extends ViewDataBinding {
    // UIs
    public final UltraViewPager highmomentPager;
    // variables
    @Bindable
    protected HeadLineNewsItem mNewsItem;

    protected HighmomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UltraViewPager highmomentPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highmomentPager = highmomentPager;
    }

}
