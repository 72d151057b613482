/*
 * Gives callers the list view of a hot-search item layout; the constructor passes the component,
 * root and field count to ViewDataBinding and then stores the view it is handed.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One list of hot search words.
 */
public abstract class SearchHotHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list;

    protected SearchHotHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
