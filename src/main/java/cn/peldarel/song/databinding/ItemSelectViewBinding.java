/*
 * Declares the binding for a select-item row. It holds the bound SelectItem, which the subclass
 * setter fills, and exposes the image view and root layout that the subclass constructor passes in
 * as public fields.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.widget.SelectItem;

public abstract class ItemSelectViewBinding extends ViewDataBinding {
    @Bindable
    protected SelectItem mSelectItem;

    protected ItemSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView imageView
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public final BBImageView imageView;
    public final LinearLayout rootLayout;
}
