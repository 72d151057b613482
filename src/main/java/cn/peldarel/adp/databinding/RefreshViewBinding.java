/*
 * Holds typed references to the three views of the refresh header. A subclass fills them once in
 * the constructor from the inflated layout, and the class declares no binding variables, so these
 * fields are all it offers.
 */
package cn.peldarel.adp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Pull-to-refresh header: the pull arrow, the loading spinner and the status text.
 */
public abstract class RefreshViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refreshStatus;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; RefreshViewBindingImpl
   * passes 0.
   */
  protected RefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ProgressBar progressBar, TextView refreshStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.progressBar = progressBar;
    this.refreshStatus = refreshStatus;
  }
}
