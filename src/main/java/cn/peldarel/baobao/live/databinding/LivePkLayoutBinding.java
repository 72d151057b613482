/*
 * Abstract base for a PK list page. It holds a root layout, a refresh layout with a recycler view,
 * a title view and an included unavailable layout. It also declares two nullable Boolean flags
 * whose setters the subclass implements to drive the visibility of the title and the unavailable
 * layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.LiveRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LivePkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LiveUnavailableBinding unavailableBinding;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final LiveRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Nullable; the subclass treats null as false when it computes visibilities.
   */
  @Bindable
  protected Boolean mIsRefreshing;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * The constructor takes recyclerView before refreshLayout, and callers must pass views in this
   * parameter order because each argument is assigned by name.
   */
  protected LivePkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LiveUnavailableBinding unavailableBinding,
      CommonRecyclerView recyclerView, LiveRefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.unavailableBinding = unavailableBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setIsRefreshing(@Nullable Boolean isRefreshing);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);
}
