/*
 * Holds a bindable RedResultItem for a row layout and exposes no views by name.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedResultItemBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.adk.data.RedResultItem mResultItem;

    protected RedResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
