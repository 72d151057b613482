/*
 * Holds the layout's single recycler view and no bindable variables, so its contents are set
 * through this field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LotteryHallBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView recyclerView;

    protected LotteryHallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
