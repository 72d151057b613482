/*
 * Holds the duration text and play status icon of the home play widget layout, passed in by a
 * subclass; it declares no bindable variables.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetHomeCwPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playStatus;

  protected WidgetHomeCwPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duration, ImageView playStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.playStatus = playStatus;
  }
}
