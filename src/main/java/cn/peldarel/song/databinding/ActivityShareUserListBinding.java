/*
 * Base binding for the share user list layout; it exposes the recycler view as a final field that
 * the Impl subclass's constructor fills in.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityShareUserListBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  protected ActivityShareUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
