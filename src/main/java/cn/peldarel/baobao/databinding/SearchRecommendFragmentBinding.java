package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Base binding for the recommend fragment. Its only exposed view is an index fast-scroll recycler
 * view.
 */
public abstract class SearchRecommendFragmentBinding extends ViewDataBinding {

  @NonNull
  public final IndexFastScrollRecyclerView list;

  /**
   * Instantiates a new Search recommend fragment binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param list              the list
   */
  protected SearchRecommendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndexFastScrollRecyclerView list) {
    // The root and local field count go to ViewDataBinding before the view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
