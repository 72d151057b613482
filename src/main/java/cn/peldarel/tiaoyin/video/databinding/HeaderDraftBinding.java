/*
 * Abstract base for a binding with no public views or variables, and it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderDraftBinding extends ViewDataBinding {
    protected HeaderDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
