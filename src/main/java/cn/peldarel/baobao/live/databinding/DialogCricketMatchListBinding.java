/*
 * Exposes the match_recycler list of layout dialog_cricket_match_list and holds one bindable
 * CricketViewModel reference. Callers get an instance from inflate or bind, which both go through
 * DataBindingUtil. They then hand over the view model through the abstract setter that the Impl
 * subclass implements.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket_match_list that its users reach.
 */
public abstract class DialogCricketMatchListBinding extends ViewDataBinding {
  /**
   * Filled by the constructor from the view found under id match_recycler, so it is set once and
   * never replaced.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView matchRecycler;

  /**
   * Written only by the subclass setter; read back through getViewModel.
   */
  @Bindable
  protected cn.peldarel.baobao.live.cricket.CricketViewModel mViewModel;

  protected DialogCricketMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView matchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRecycler = matchRecycler;
  }

  @NonNull
  public static DialogCricketMatchListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater ignores the root element's layout params,
    // so whoever adds the view must supply them.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_match_list, null, false);
  }

  @NonNull
  public static DialogCricketMatchListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_match_list, root, attachToRoot);
  }

  /**
   * Returns the binding already tagged on the view when DataBindingUtil finds one, instead of
   * mapping the tree again.
   */
  public static DialogCricketMatchListBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setViewModel(@Nullable cn.peldarel.baobao.live.cricket.CricketViewModel viewModel);

  /**
   * Null until a setter or setVariable call stores a model.
   */
  @Nullable
  public cn.peldarel.baobao.live.cricket.CricketViewModel getViewModel() {
    return mViewModel;
  }
}
