/*
 * Exposes the TextView of a coin or member list section title. A concrete binding passes it in
 * after the base class is built over the root.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A section title line of a coin or member list.
 */
public abstract class CoinItemTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  protected CoinItemTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
