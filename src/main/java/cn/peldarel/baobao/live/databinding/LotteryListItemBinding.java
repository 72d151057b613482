/*
 * Declares the views of a list item, including a nested LotteryPasswordLayoutBinding for an
 * included section, and a bindable DrawItem that the implementing subclass reads when it binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.DrawItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LotteryListItemBinding extends ViewDataBinding {
    @Bindable
    protected DrawItem mDrawItem;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final BBImageView image;
    @NonNull
    public final TextView status;
    /**
     * Binding of the included layout: its own views and variables are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final LotteryPasswordLayoutBinding passwordItem;

    protected LotteryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView subTitle, BBImageView image, TextView status, LotteryPasswordLayoutBinding passwordItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.subTitle = subTitle;
        this.image = image;
        this.status = status;
        this.passwordItem = passwordItem;
    }
}
