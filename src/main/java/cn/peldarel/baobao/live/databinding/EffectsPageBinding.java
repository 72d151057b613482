/*
 * Declares the views of an effects page, two toggle text views, a title and two recycler views for
 * owned and not-owned items, plus a bindable EffectsTab. The subclass supplies the views and
 * implements setEffectsTab, and getEffectsTab returns the last stored tab.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EffectsPageBinding extends ViewDataBinding {
    public final android.widget.TextView btnHideNotOwned;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView notOwnedRecylerview;
    public final android.widget.TextView notOwnedTitle;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView ownedRecylerview;
    public final android.widget.TextView showOwned;
    @Bindable
    protected cn.peldarel.adk.data.EffectsTab mEffectsTab;

    protected EffectsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnHideNotOwned
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView notOwnedRecylerview
        , android.widget.TextView notOwnedTitle
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView ownedRecylerview
        , android.widget.TextView showOwned
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHideNotOwned = btnHideNotOwned;
        this.notOwnedRecylerview = notOwnedRecylerview;
        this.notOwnedTitle = notOwnedTitle;
        this.ownedRecylerview = ownedRecylerview;
        this.showOwned = showOwned;
    }
    /**
     * The shown subclass stores the tab in mEffectsTab and schedules a rebind; getEffectsTab reads
     * that field back.
     */
    public abstract void setEffectsTab(cn.peldarel.adk.data.EffectsTab EffectsTab);

  public cn.peldarel.adk.data.EffectsTab getEffectsTab() {
    return mEffectsTab;
  }
}
