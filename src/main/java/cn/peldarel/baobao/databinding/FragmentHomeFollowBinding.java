/*
 * Holds the followed tab's list view for the fragment. A subclass finds it in the layout and
 * passes it to the constructor.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * The followed users' songs tab: one list.
 */
public abstract class FragmentHomeFollowBinding extends ViewDataBinding {

    /**
     * Marked non-null, so the layout must contain it.
     */
    @NonNull
    public final CommonRecyclerView list;

    protected FragmentHomeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
