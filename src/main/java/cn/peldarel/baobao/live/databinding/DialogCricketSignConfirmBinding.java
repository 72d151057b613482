/*
 * Exposes the cancel_button and confirm_button views of layout dialog_cricket_sign_confirm, and
 * holds two bindable references: a Cricket data object and a CricketViewModel. Instances come from
 * inflate or bind, which delegate to DataBindingUtil. Both references are then set through
 * abstract setters that the Impl class implements by storing them. The getters return the last
 * stored values, or null before any set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket_sign_confirm that its users reach.
 */
public abstract class DialogCricketSignConfirmBinding extends ViewDataBinding {
  /**
   * A plain View, so callers can attach a click listener without a cast.
   */
  @NonNull
  public final android.view.View cancelButton;

  @NonNull
  public final android.view.View confirmButton;

  /**
   * Holds the Cricket instance last passed to setData, or to setVariable with the data id.
   */
  @Bindable
  protected cn.peldarel.adk.data.Cricket mData;

  /**
   * Set independently of mData, through its own setter and BR id.
   */
  @Bindable
  protected cn.peldarel.baobao.live.cricket.CricketViewModel mViewModel;

  /**
   * Both button views are stored as final fields and never reassigned.
   */
  protected DialogCricketSignConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancelButton,
      android.view.View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogCricketSignConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent, LayoutInflater skips the root element's layout params, so whoever adds
    // the view must provide them.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_sign_confirm, null, false);
  }

  @NonNull
  public static DialogCricketSignConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_sign_confirm, root, attachToRoot);
  }

  /**
   * Returns the binding already tagged on the view when DataBindingUtil finds one.
   */
  public static DialogCricketSignConfirmBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The Impl version only stores the value; nothing is rebound.
   */
  public abstract void setData(@Nullable cn.peldarel.adk.data.Cricket data);

  @Nullable
  public cn.peldarel.adk.data.Cricket getData() {
    return mData;
  }

  /**
   * Implemented the same way as setData: the value is stored and no pass is requested.
   */
  public abstract void setViewModel(@Nullable cn.peldarel.baobao.live.cricket.CricketViewModel viewModel);

  @Nullable
  public cn.peldarel.baobao.live.cricket.CricketViewModel getViewModel() {
    return mViewModel;
  }
}
