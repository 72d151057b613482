/*
 * Typed holder of the record and rule text views of the car more-menu layout; the concrete
 * subclass passes them in from slots 1 and 2 of its mapped view array, and both fields are final.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * More menu of the car game: the record and rule entries.
 */
public abstract class CarMorePopupwindowBinding extends ViewDataBinding {

  @NonNull
  public final TextView recordView;
  @NonNull
  public final TextView ruleView;

  protected CarMorePopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordView,
      TextView ruleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordView = recordView;
    this.ruleView = ruleView;
  }
}
