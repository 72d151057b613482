package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the circle item detail screen, with its back button.
 */
public abstract class CircleItemDetailActivityBinding extends ViewDataBinding {

    public final View back;


    protected CircleItemDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View back
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }
}
