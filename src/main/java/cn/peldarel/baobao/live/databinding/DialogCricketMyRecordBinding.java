/*
 * Exposes the back_button view and the record_recycler list of layout dialog_cricket_my_record,
 * and holds no bindable variable. The static inflate and bind methods pass straight through to
 * DataBindingUtil with this layout's id.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket_my_record that its users reach.
 */
public abstract class DialogCricketMyRecordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a click listener can be set directly, but anything more specific needs
   * a cast.
   */
  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordRecycler;

  /**
   * The constructor stores both views as final fields, so they stay fixed for the life of the
   * binding.
   */
  protected DialogCricketMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      androidx.recyclerview.widget.RecyclerView recordRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recordRecycler = recordRecycler;
  }

  @NonNull
  public static DialogCricketMyRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passing a null parent with no attach means LayoutInflater drops the root element's layout
    // params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_my_record, null, false);
  }

  @NonNull
  public static DialogCricketMyRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_my_record, root, attachToRoot);
  }

  /**
   * If DataBindingUtil finds a binding already tagged on the view, that binding is returned
   * instead of mapping the tree again.
   */
  public static DialogCricketMyRecordBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
