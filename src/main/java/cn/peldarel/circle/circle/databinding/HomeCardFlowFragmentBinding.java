/*
 * Abstract binding for a fragment layout with a refreshable list and a loading tip; it holds
 * direct references to those three views plus a bindable isRec flag.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.CommonRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class HomeCardFlowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView loadTip;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  /**
   * A nullable Boolean, assigned through setIsRec in the subclass.
   */
  @Bindable
  protected Boolean mIsRec;

  protected HomeCardFlowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list, TextView loadTip, CommonRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadTip = loadTip;
    this.refreshLayout = refreshLayout;
  }
}
