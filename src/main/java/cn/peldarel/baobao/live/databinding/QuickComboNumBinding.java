package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Combo count label that rises over the quick gift button after each send.
 */
public abstract class QuickComboNumBinding extends ViewDataBinding {

  @NonNull
  public final TextView numView;

  protected QuickComboNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numView = numView;
  }
}
