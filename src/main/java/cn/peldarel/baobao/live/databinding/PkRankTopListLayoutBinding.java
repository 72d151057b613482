/*
 * Declares the typed handle for pk_rank_top_list_layout, which has no variables; callers inflate
 * or bind it and reach the list through the public recylerview field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_rank_top_list_layout that its users reach.
 */
public abstract class PkRankTopListLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is recylerview and assigned once in the constructor.
   */
  @NonNull
  public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview;

  protected PkRankTopListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerview = recylerview;
  }

  @NonNull
  public static PkRankTopListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_top_list_layout, null, false);
  }

  @NonNull
  public static PkRankTopListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_top_list_layout, root, attachToRoot);
  }

  public static PkRankTopListLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
