/*
 * Base binding for my_fans_layout. It holds the title, result and empty texts and two recycler
 * views, all passed in by the subclass constructor, and its inflate methods build the layout
 * through the default DataBindingComponent. It declares no variables, so callers fill the views
 * themselves.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * List page of users or reminders with its title and empty hint.
 */
public abstract class MyFansLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tittle;
    @NonNull
    public final android.widget.TextView result;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView listView;

    protected MyFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tittle
        , android.widget.TextView result
        , android.widget.TextView emptyView
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tittle = tittle;
        this.result = result;
        this.emptyView = emptyView;
        this.list = list;
        this.listView = listView;
    }

    @NonNull
    public static MyFansLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFansLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated root view, and that view is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.my_fans_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
