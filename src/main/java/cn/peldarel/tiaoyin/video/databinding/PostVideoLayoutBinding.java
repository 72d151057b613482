/*
 * Holds the single FrameLayout container of a layout, which a subclass hands in through the
 * constructor and which is kept in a public final field.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PostVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected PostVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
