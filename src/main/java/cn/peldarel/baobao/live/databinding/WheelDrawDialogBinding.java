/*
 * Base binding that exposes a dialog's close button and CommonRecyclerView list as public fields,
 * and declares no bindable data.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class WheelDrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CommonRecyclerView list;

  protected WheelDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CommonRecyclerView list) {
    // Stores the two views handed over by the implementing class's mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.list = list;
  }
}
