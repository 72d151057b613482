/*
 * Abstract base for the hot list header binding: it holds the banner and recommend icon views and
 * the activity data field that the implementing class stores.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.widget.BannerView;

public abstract class LiveHotHeaderBinding extends ViewDataBinding {
    public final BannerView banner;
    public final TextView recommendIcon;

    /**
     * Written by setActivityData in the implementing class.
     */
    @Bindable
    protected ActivityData mActivityData;

    protected LiveHotHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView banner
        , TextView recommendIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recommendIcon = recommendIcon;
    }
}
