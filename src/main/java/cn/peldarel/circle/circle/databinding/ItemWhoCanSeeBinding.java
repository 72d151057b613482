/*
 * Base binding for a row in a "who can see" choice list. It holds the bindable WhoCanSee and
 * exposes the icon view; the implementation fills the two text views and the icon from that value.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhoCanSee;

public abstract class ItemWhoCanSeeBinding extends ViewDataBinding {

    /**
     * Read for its selected flag, content and description; it can be null.
     */
    @Bindable
    protected WhoCanSee mWhoCanSee;
    public final ImageView icon;


    protected ItemWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
