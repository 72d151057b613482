/*
 * Abstract base for the talent showcase panel. It holds public final references to six views and
 * the bindable talent list, and leaves setTalentList to the subclass. The constructor takes the
 * views in an order that differs from the field order: actionButton, descView, iconView, tipView,
 * titleView, then talentListView. Callers must follow that order exactly, because three of them
 * share the TextView type and a swap would still compile.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.TalentList;

public abstract class TalentShowBinding extends ViewDataBinding {

    @Bindable
    protected TalentList mTalentList;

    public abstract void setTalentList(TalentList talentList);

    public final TextView actionButton;
    public final TextView descView;
    public final ImageView iconView;
    public final TextView tipView;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView talentListView;
    public final TextView titleView;


    protected TalentShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton, TextView descView, ImageView iconView, TextView tipView, TextView titleView
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView talentListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.descView = descView;
        this.iconView = iconView;
        this.tipView = tipView;
        this.talentListView = talentListView;
        this.titleView = titleView;
    }

    public TalentList getTalentList() {
        return mTalentList;
    }
}
