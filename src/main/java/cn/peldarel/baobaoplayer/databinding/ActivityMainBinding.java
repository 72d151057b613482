/*
 * Abstract binding for the main screen layout. It holds final references to the root
 * RelativeLayout and three TextViews, filled once by the constructor from views its subclass maps
 * out of the inflated layout. It declares no variables.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startVideo;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView sampleText, TextView start, TextView startVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sampleText = sampleText;
    this.start = start;
    this.startVideo = startVideo;
  }
}
