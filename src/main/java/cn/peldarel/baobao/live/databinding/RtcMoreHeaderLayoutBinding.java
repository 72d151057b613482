/*
 * Abstract base for a layout binding that exposes no views or variables; it only forwards its
 * arguments to ViewDataBinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RtcMoreHeaderLayoutBinding extends ViewDataBinding {
    protected RtcMoreHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
