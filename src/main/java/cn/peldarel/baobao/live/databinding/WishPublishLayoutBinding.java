/*
 * Holds the view pager of the wish publish screen and the WishInfo attached to it, which a
 * subclass stores.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBWowoViewPager;
import cn.peldarel.adk.data.WishInfo;

public abstract class WishPublishLayoutBinding extends ViewDataBinding {
    public final BBWowoViewPager viewPager;
    /**
     * Null until the subclass's setWishInfo stores one.
     */
    @Bindable
    protected WishInfo mWishInfo;

    protected WishPublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BBWowoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

}
