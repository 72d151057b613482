/*
 * Base type for a search suggestion row, holding the icon ImageView and the bindable text string
 * that the subclass shows in its own TextView.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchRemindBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    @Bindable
    protected String mText;

    protected ItemSearchRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
