/*
 * Exposes two views of a layout as final public fields, a CommonRecyclerView recylerview and a
 * TitleBar titleBar. Subclasses supply them in that order after the base binding arguments.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ExpressionListActivityBinding extends ViewDataBinding {
    public final CommonRecyclerView recylerview;
    public final TitleBar titleBar;

    protected ExpressionListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recylerview
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recylerview = recylerview;
        this.titleBar = titleBar;
    }
}
