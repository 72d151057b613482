/*
 * Holds the views of a layout with an icon, a title, an arrow, a CommonRecyclerView and two text
 * views named close and confirm, along with a bindable RedConfigItem. The constructor passes each
 * view into a final field; no setter for the config is declared here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedResultRedLayoutBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView arrowImage;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;
    public final android.widget.TextView close;
    public final android.widget.TextView confirm;

    @Bindable
    protected cn.peldarel.baobao.live.data.RedConfigItem mRedConfig;

    protected RedResultRedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconImage
, android.widget.TextView titleText
, android.widget.ImageView arrowImage
, cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView
, android.widget.TextView close
, android.widget.TextView confirm
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.recyclerView = recyclerView;
        this.close = close;
        this.confirm = confirm;
    }
}
