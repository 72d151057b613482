/*
 * Declares a data-binding holder for a layout with a recycler list, its refresh layout and a tip
 * text. It has no bindable variables, so it only gives typed access to these views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.CommonRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityFriendListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTip;

  protected ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list, CommonRefreshLayout refreshLayout, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.textTip = textTip;
  }
}
