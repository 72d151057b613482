/*
 * Base binding for a layout with no public view fields; it only forwards the component, root and
 * field count.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatmsgActivityBinding extends ViewDataBinding {
    protected ChatmsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
