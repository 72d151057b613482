/*
 * Abstract binding base for a layout that exposes no child views; it only passes the component,
 * root view and observed-field count up to ViewDataBinding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ChatmsgActivityLayoutBinding extends ViewDataBinding {
    protected ChatmsgActivityLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
