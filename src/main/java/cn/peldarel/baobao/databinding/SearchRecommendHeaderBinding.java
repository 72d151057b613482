package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Base binding for the recommend header. It exposes a frame container named hot and a recycler
 * view named recyclerRemind.
 */
public abstract class SearchRecommendHeaderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout hot;

  @NonNull
  public final CommonRecyclerView recyclerRemind;

  /**
   * Instantiates a new Search recommend header binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param hot               the hot
   * @param recyclerRemind    the recycler remind
   */
  protected SearchRecommendHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout hot, CommonRecyclerView recyclerRemind) {
    // The subclass supplies these views out of the mapped bindings array. Here they are only
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
    this.recyclerRemind = recyclerRemind;
  }
}
