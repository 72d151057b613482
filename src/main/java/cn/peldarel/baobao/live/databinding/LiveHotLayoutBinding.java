/*
 * Holds the three views of a list page (a refresh layout, a recycler view and a tip text) as
 * public fields. It declares no bindable variables, so it only saves callers from looking the
 * views up by id.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.devlib.widget.CommonRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LiveHotLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final CommonRefreshLayout refreshLayout;
    @NonNull
    public final TextView textTip;

    protected LiveHotLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonRecyclerView recyclerView
        , CommonRefreshLayout refreshLayout
        , TextView textTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textTip = textTip;
    }
}
