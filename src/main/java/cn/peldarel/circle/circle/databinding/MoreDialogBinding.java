/*
 * Base binding for a dialog whose layout holds a CommonRecyclerView. It has no bindable variables
 * and only exposes the list to callers.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class MoreDialogBinding extends ViewDataBinding {

    public final CommonRecyclerView recyclerView;


    protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
