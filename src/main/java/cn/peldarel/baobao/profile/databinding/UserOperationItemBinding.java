/*
 * Declares an abstract item binding that only holds the operationItem value, whose setter and view
 * updates are in UserOperationItemBindingImpl.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.data.UserOperationItem;

public abstract class UserOperationItemBinding extends ViewDataBinding {

    @Bindable
    protected UserOperationItem operationItem;

    protected UserOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
