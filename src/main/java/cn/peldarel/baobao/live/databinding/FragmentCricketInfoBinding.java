/*
 * Base binding for the fragment_cricket_info layout. It exposes a header text, a summary text, two
 * CommonRecyclerView lists and the bound CricketViewModel. The static inflate methods inflate that
 * layout with no parent and return the binding cast to this type, and a subclass implements
 * setViewModel.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.cricket.CricketViewModel;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class FragmentCricketInfoBinding extends ViewDataBinding {

    @Bindable
    protected CricketViewModel mViewModel;

    // views
    public final TextView headerText;
    public final CommonRecyclerView firstList;
    public final CommonRecyclerView secondList;
    public final TextView summaryText;

    /**
     * Views arrive in the order header, summary, first list, second list, which callers must keep
     * when passing them.
     */
    protected FragmentCricketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText, TextView summaryText, CommonRecyclerView firstList, CommonRecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.summaryText = summaryText;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    public static FragmentCricketInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     */
    @Deprecated
    public static FragmentCricketInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null as the parent with attachToParent false leaves the root detached, so the
        // caller adds it to a container.
        return (FragmentCricketInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cricket_info,
                null, false, bindingComponent);
    }

    public abstract void setViewModel(CricketViewModel ViewModel);

    /**
     * Returns mViewModel, which is null until something stores a model.
     */
    public CricketViewModel getViewModel() {
        return mViewModel;
    }
}
