/*
 * Exposes the back_button view and the rank_recycler list of layout dialog_cricket_rank, and holds
 * a bindable CricketViewModel reference. Callers obtain an instance through inflate or bind, which
 * delegate to DataBindingUtil. They pass the model in through the abstract setter implemented by
 * the Impl class. getViewModel returns the last stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket_rank that its users reach.
 */
public abstract class DialogCricketRankBinding extends ViewDataBinding {
  /**
   * Plain View type: a click listener can be set without a cast.
   */
  @NonNull
  public final android.view.View backButton;

  /**
   * Final, and filled from the view with id rank_recycler during construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankRecycler;

  /**
   * Only the subclass setter writes this field; it is null until then.
   */
  @Bindable
  protected cn.peldarel.baobao.live.cricket.CricketViewModel mViewModel;

  /**
   * Both views are fixed here and never reassigned afterwards.
   */
  protected DialogCricketRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      androidx.recyclerview.widget.RecyclerView rankRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rankRecycler = rankRecycler;
  }

  @NonNull
  public static DialogCricketRankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout params, so the caller
    // supplies them when adding the view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_rank, null, false);
  }

  @NonNull
  public static DialogCricketRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_rank, root, attachToRoot);
  }

  /**
   * Returns the binding already tagged on the view when DataBindingUtil finds one.
   */
  public static DialogCricketRankBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The Impl version only stores the model; it does not trigger a rebind.
   */
  public abstract void setViewModel(@Nullable cn.peldarel.baobao.live.cricket.CricketViewModel viewModel);

  @Nullable
  public cn.peldarel.baobao.live.cricket.CricketViewModel getViewModel() {
    return mViewModel;
  }
}
