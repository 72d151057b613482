/*
 * Holds the view fields for a dialog layout: it exposes its CommonRecyclerView by name and keeps a
 * bindable RedConfigItem, while the subclass supplies the binding logic.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedRecordDialogBinding extends ViewDataBinding {
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;

    @Bindable
    protected cn.peldarel.baobao.live.data.RedConfigItem mRedConfig;

    protected RedRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
