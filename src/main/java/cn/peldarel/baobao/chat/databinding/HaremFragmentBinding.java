/*
 * Holds the views of a screen with a swipe-to-load list, a search view, an empty placeholder and a
 * guide button, with no bindable variables; the subclass casts each view from its mapped array.
 */
package cn.peldarel.baobao.chat.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class HaremFragmentBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.Button guideButton;
    @NonNull
    public final cn.peldarel.baobao.search.SearchView searchView;
    @NonNull
    public final android.view.View swipeLoadMoreFooter;
    @NonNull
    public final android.view.View swipeRefreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout;

    /**
     * Assigns the seven view handles in argument order, which the subclass must match when it
     * casts its slots; swipeLayout comes last even though its slot is 1.
     */
    protected HaremFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout emptyView
        , android.widget.Button guideButton
        , cn.peldarel.baobao.search.SearchView searchView
        , android.view.View swipeLoadMoreFooter
        , android.view.View swipeRefreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.guideButton = guideButton;
        this.searchView = searchView;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeLayout = swipeLayout;
    }
}
