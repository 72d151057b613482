/*
 * Base type for a binding with no exposed views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectCommonScrollBinding extends ViewDataBinding {

    protected SelectCommonScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
