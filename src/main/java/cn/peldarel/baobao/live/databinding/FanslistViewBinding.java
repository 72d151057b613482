/*
 * Exposes the list and the empty-state TextView of a frame layout, plus a nullable Integer mode
 * that subclasses set. getMode returns the last value set, or null before any.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * A love-group member list with its empty view; mode is the list's mode.
 */
public abstract class FanslistViewBinding extends ViewDataBinding {

  @NonNull
  public final CommonRecyclerView list;
  @NonNull
  public final TextView emptyView;

  @Bindable
  protected Integer mMode;

  protected FanslistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyView = emptyView;
  }

  /**
   * The implementation stores the value and schedules a rebind, but writes it into no view.
   */
  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }
}
