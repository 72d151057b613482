/*
 * Abstract binding for the draw-list layout included in the draw dialog; it exposes the recycler
 * view and holds a bindable draw that the concrete subclass receives under BR.data.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.FateboxDraw;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class FateboxHighDrawlistBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected FateboxDraw mDraw;

  protected FateboxHighDrawlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
