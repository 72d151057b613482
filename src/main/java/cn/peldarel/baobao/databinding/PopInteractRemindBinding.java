/*
 * Declares the current and total counters of the interaction reminder popup with their text views
 * and root; PopInteractRemindBindingImpl implements the setters that turn each count into text and
 * visibility.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopInteractRemindBinding extends ViewDataBinding {

  @NonNull
  public final TextView currentView;
  /**
   * Set through setCurrent, which also marks the binding dirty.
   */
  @Bindable
  protected int current;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView totalView;
  @Bindable
  protected int total;

  protected PopInteractRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentView, TextView totalView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentView = currentView;
    this.totalView = totalView;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation stores the value and schedules a rebind; a zero count hides the matching
   * view.
   */
  public abstract void setCurrent(int current);

  public abstract void setTotal(int total);
}
