/*
 * Base binding for a page layout whose only exposed view is a CommonRecyclerView; it keeps that
 * view for callers and has no bindable variables.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftPageLayoutBinding extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;

    protected GiftPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
