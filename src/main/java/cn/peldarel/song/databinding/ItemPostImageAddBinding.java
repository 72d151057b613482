/*
 * Declares a binding with no variables and no exposed views; it only passes its arguments on to
 * ViewDataBinding.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPostImageAddBinding extends ViewDataBinding {

    protected ItemPostImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
