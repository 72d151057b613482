/*
 * Gives typed access to the magic card rank screen: an empty-state text and a RecyclerView. The
 * layout declares no variables, so whatever these views show is set by callers through the fields.
 * The static factories inflate magiccard_rank, or bind a view already inflated from it, through
 * DataBindingUtil, which creates the Impl that assigns both fields once.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magiccard_rank that its users reach.
 */
public abstract class MagiccardRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected MagiccardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MagiccardRankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_rank, null, false);
  }

  @NonNull
  public static MagiccardRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_rank, root, attachToRoot);
  }

  /**
   * Builds the binding over a view already inflated from magiccard_rank.
   */
  public static MagiccardRankBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
