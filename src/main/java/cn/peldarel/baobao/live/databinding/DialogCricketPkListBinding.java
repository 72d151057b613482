/*
 * Exposes the pk_recycler list of layout dialog_cricket_pk_list, along with one bindable
 * CricketViewModel reference. Instances come from inflate or bind through DataBindingUtil. The
 * model then reaches the binding through the abstract setter, which the Impl subclass implements
 * by storing it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket_pk_list that its users reach.
 */
public abstract class DialogCricketPkListBinding extends ViewDataBinding {
  /**
   * Set once from the view whose id is pk_recycler; it is final, so it never points at a different
   * list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pkRecycler;

  /**
   * Holds whatever the subclass setter last stored, or null before any set.
   */
  @Bindable
  protected cn.peldarel.baobao.live.cricket.CricketViewModel mViewModel;

  protected DialogCricketPkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView pkRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkRecycler = pkRecycler;
  }

  @NonNull
  public static DialogCricketPkListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // A null parent with attach false means the root element's layout params are not applied by
    // LayoutInflater.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_pk_list, null, false);
  }

  @NonNull
  public static DialogCricketPkListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_pk_list, root, attachToRoot);
  }

  /**
   * Returns an existing binding when one is already tagged on the view, rather than building a new
   * one.
   */
  public static DialogCricketPkListBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Implemented by the Impl class, which stores the value and schedules nothing.
   */
  public abstract void setViewModel(@Nullable cn.peldarel.baobao.live.cricket.CricketViewModel viewModel);

  @Nullable
  public cn.peldarel.baobao.live.cricket.CricketViewModel getViewModel() {
    return mViewModel;
  }
}
