/*
 * Base binding for a layout made of one CommonRecyclerView, carrying two nullable Boolean flags as
 * bindable variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LiveMultiPklistBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView recyclerView;

    /**
     * A boxed Boolean, so null is a possible value besides true and false.
     */
    @Bindable
    protected Boolean mFirstFlag;

    @Bindable
    protected Boolean mSecondFlag;

    protected LiveMultiPklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
