/*
 * Declares the view-binding contract for the reminder-list screen, which exposes only its recycler
 * view, set once through the constructor.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityRemindListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * Subclasses pass in the view already found in the inflated layout.
   */
  protected ActivityRemindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
