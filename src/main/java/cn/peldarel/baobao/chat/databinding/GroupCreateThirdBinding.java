/*
 * Base binding type for a layout; its constructor forwards the component, root and local field
 * count to ViewDataBinding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroupCreateThirdBinding extends ViewDataBinding {


    protected GroupCreateThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
