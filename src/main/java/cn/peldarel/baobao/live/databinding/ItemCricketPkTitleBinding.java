/*
 * Abstract base for a title row binding. It holds the title text and a CricketViewModel for the
 * implementing class, where only the title is bound to a view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.cricket.CricketViewModel;

public abstract class ItemCricketPkTitleBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected CricketViewModel mViewModel;

    protected ItemCricketPkTitleBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
