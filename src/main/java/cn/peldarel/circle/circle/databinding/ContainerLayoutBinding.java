package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for container_layout, an empty frame that a dialog fragment shows while it opens its picker.
 */
public abstract class ContainerLayoutBinding extends ViewDataBinding {

    protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
