/*
 * Abstract base holding a close image and two text views for a post layout. It declares no
 * bindable variables, so the subclass only looks the views up.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LivePostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView fmText;

  @NonNull
  public final TextView videoText;

  protected LivePostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, TextView fmText, TextView videoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.fmText = fmText;
    this.videoText = videoText;
  }
}
