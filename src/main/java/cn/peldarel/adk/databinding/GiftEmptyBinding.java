/*
 * Gives the empty view of a gift grid a typed handle to its tip TextView, set once in the
 * constructor from the view the subclass maps.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Empty view of a gift grid: the tip text.
 */
public abstract class GiftEmptyBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyTipView;

  protected GiftEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipView = emptyTipView;
  }
}
