/*
 * Holds the two views of the live home fragment layout, a refresh layout wrapping a recycler list,
 * and declares no bindable variables; the constructor stores the views that the implementation
 * located.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.LiveRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LiveHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final LiveRefreshLayout refreshLayout;

    protected LiveHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRecyclerView recyclerView, LiveRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
