/*
 * Declares a layout with two lists, primaryList and secondaryList, which are handed in by the
 * concrete binding's constructor. tabIndex and listData are bindable and written through the
 * abstract setters, and getListData returns the stored listData as it is, so callers can read back
 * what was last set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftWallListData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallSubFragmentBinding extends ViewDataBinding {
  public final CommonRecyclerView primaryList;

  public final CommonRecyclerView secondaryList;

  @Bindable
  protected Integer tabIndex;

  @Bindable
  protected GiftWallListData listData;

  protected GiftwallSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView primaryList, CommonRecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  public abstract void setTabIndex(Integer tabIndex);

  public abstract void setListData(GiftWallListData listData);

  public GiftWallListData getListData() {
    return listData;
  }
}
