/*
 * Holds the three views of the blacklist screen as public fields: a title bar, a recycler list,
 * and a tip text. It has no bindable variables, so callers fill these views directly.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class BlacklistLayoutBinding extends ViewDataBinding {
    /**
     * A concrete subclass finds each of these views by id and passes it in.
     */
    public final CommonRecyclerView list;
    public final TextView textTip;
    public final TitleBar titleBar;

    protected BlacklistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView list, TextView textTip, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.textTip = textTip;
        this.titleBar = titleBar;
    }

}
