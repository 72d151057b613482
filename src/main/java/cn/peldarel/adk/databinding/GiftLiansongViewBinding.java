/*
 * Base binding for a layout whose only exposed view is a CommonRecyclerView; it stores that view
 * for callers and declares no bindable variables.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftLiansongViewBinding extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;

    protected GiftLiansongViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
