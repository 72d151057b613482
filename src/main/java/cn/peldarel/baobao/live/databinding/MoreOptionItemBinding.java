/*
 * Holds the view handles of an option row (root layout, title, count and icon) together with the
 * bindable OptionItem that MoreOptionItemBindingImpl writes onto them. The constructor only stores
 * the views it receives and passes the local field count to the base class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.OptionItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MoreOptionItemBinding extends ViewDataBinding {

    public final TextView countText;
    public final BBImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Assigned by setOptionItem in MoreOptionItemBindingImpl and read there in executeBindings.
     */
    @Bindable
    protected OptionItem mOptionItem;
    protected MoreOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView countText, BBImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
