/*
 * Abstract binding for a grant list item that exposes three child views as final fields: an image,
 * a price text and a status icon. A subclass constructor assigns them once, and callers fill them
 * in directly in code.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class CpGrantItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView image;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView status;

    protected CpGrantItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , BBImageView image
        , TextView price
        , ImageView status) {
        // localFieldCount is the number of observable fields the base tracks, and the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.price = price;
        this.status = status;
    }
}
