/*
 * Base binding for the drafts layout; it exposes the recycler view as a final field, which the
 * Impl subclass fills and extends with the back button's behaviour.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityDraftsBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  protected ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
