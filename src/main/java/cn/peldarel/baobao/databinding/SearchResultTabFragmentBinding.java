package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Base binding for a result tab. It exposes the list and a tip text view.
 */
public abstract class SearchResultTabFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView tip;

  /**
   * Instantiates a new Search result tab fragment binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param list              the list
   * @param tip               the tip
   */
  protected SearchResultTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView list, TextView tip) {
    // Both views are stored as final fields once the base constructor has registered the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tip = tip;
  }
}
