/*
 * Abstract binding base for a layout with no exposed child views or variables; it only passes the
 * component, root and field count up.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class HaremActivityBinding extends ViewDataBinding {
    protected HaremActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
