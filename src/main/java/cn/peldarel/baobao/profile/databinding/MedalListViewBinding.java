/*
 * Declares the views and the five bindable values of the medal list view: the collapsed, expanded
 * and hasLight flags, a medal count and the MedalList data. A subclass receives the inflated views
 * in the constructor and implements the abstract setters. The getters read the stored flags and
 * count back; there is no getter for the MedalList.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MedalList;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class MedalListViewBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView lightList;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final TextView lightTitle;
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final CommonRecyclerView unlightList;
    @NonNull
    public final ImageView collapseIcon;

    /**
     * Boxed types keep null apart from false or zero until binding time.
     */
    @Bindable
    protected Boolean mCollapsed;
    @Bindable
    protected MedalList mMedalListData;
    @Bindable
    protected Boolean mHasLight;
    @Bindable
    protected Integer mMedalCount;
    @Bindable
    protected Boolean mExpanded;

    protected MedalListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView lightList
        , ImageView expandIcon
        , TextView lightTitle
        , TextView emptyHint
        , CommonRecyclerView unlightList
        , ImageView collapseIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lightList = lightList;
        this.expandIcon = expandIcon;
        this.lightTitle = lightTitle;
        this.emptyHint = emptyHint;
        this.unlightList = unlightList;
        this.collapseIcon = collapseIcon;
    }

    /**
     * The setters take boxed values, so null is allowed; the implementing binding unboxes null as
     * false or 0 when it writes the views.
     */
    public abstract void setCollapsed(@Nullable Boolean collapsed);

    public abstract void setMedalList(@Nullable MedalList medalList);

    public abstract void setHasLight(@Nullable Boolean hasLight);

    public abstract void setMedalCount(@Nullable Integer medalCount);

    public abstract void setExpanded(@Nullable Boolean expanded);

  public Boolean getCollapsed() {
    return mCollapsed;
  }

  public Boolean getHasLight() {
    return mHasLight;
  }

  public Integer getMedalCount() {
    return mMedalCount;
  }

  public Boolean getExpanded() {
    return mExpanded;
  }
}
