/*
 * Holds the two views of a circle whisper list page, set once by the subclass constructor and
 * exposed as final fields.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.LiveRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * A circle whisper list page: the list inside its pull-to-refresh layout.
 */
public abstract class FragmentHomeCwBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final LiveRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected FragmentHomeCwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list, LiveRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
}
