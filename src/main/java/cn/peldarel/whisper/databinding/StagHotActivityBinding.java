/*
 * Exposes the hot-stag screen's CommonRecyclerView as list. The layout binds no variables.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class StagHotActivityBinding extends ViewDataBinding {

    public final CommonRecyclerView list;

    protected StagHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

}
