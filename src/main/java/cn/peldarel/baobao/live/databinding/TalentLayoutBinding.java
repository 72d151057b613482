/*
 * Abstract base for a layout that holds a view pager: the pager is a public final field and the
 * bindable wish-info value is left for the subclass to set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBWowoViewPager;
import cn.peldarel.adk.data.WishInfo;

public abstract class TalentLayoutBinding extends ViewDataBinding {

    @Bindable
    protected WishInfo mWishInfo;

    public final BBWowoViewPager viewPager;


    protected TalentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBWowoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

}
