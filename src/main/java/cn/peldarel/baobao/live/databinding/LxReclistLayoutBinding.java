/*
 * Gives lx_reclist_layout a binding type that holds its cancel TextView and its reclist
 * CommonRecyclerView. The constructor sets these final fields once, and callers reach the views
 * through them after inflating or binding with the static methods.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout lx_reclist_layout that its users reach.
 */
public abstract class LxReclistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView reclist;

  protected LxReclistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView reclist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    // Both views come from slots the implementation fills by id, so neither is null after
    // construction.
    this.reclist = reclist;
  }

  @NonNull
  public static LxReclistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lx_reclist_layout, null, false);
  }

  @NonNull
  public static LxReclistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lx_reclist_layout, root, attachToRoot);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static LxReclistLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
