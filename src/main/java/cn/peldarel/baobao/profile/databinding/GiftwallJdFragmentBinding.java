/*
 * Declares the view fields and bindable variables of a layout that holds two lists. jdList and
 * zxList are handed in by the concrete binding's constructor, while tabIndex and listData are held
 * here and written through the abstract setters that the subclass implements.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftWallListData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallJdFragmentBinding extends ViewDataBinding {
  public final CommonRecyclerView jdList;

  public final CommonRecyclerView zxList;

  @Bindable
  protected Integer tabIndex;

  @Bindable
  protected GiftWallListData listData;

  protected GiftwallJdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView jdList, CommonRecyclerView zxList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jdList = jdList;
    this.zxList = zxList;
  }

  public abstract void setTabIndex(Integer tabIndex);

  public abstract void setListData(GiftWallListData listData);
}
