/*
 * Base binding for the feed layout. It exposes the list and the refresh layout as public final
 * fields, which the subclass fills once from the views it finds, so callers can hold them for the
 * binding's lifetime.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The short-video feed: one full-height list that snaps to each video.
 */
public abstract class VideoListFragmentBinding extends ViewDataBinding {
    /**
     * Filled from bindings[1], the view with id recycler_view.
     */
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;

    @NonNull
    public final cn.peldarel.devlib.widget.CommonRefreshLayout refreshLayout;

    protected VideoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView
        , cn.peldarel.devlib.widget.CommonRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
