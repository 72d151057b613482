/*
 * Holds the icon, title, subtitle and status views of one effects list item, set once in the
 * constructor. mEffectsItem is protected and @Bindable, so a subclass can store the shown
 * EffectsItem and report changes through notifyPropertyChanged.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.EffectsItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class EffectsActivityItemBinding extends ViewDataBinding {
  public final BBImageView iconView;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  @Bindable
  protected EffectsItem mEffectsItem;

  /**
   * The parameter order (title, subtitle, icon, status) differs from the field order, and callers
   * must pass views in this order.
   */
  protected EffectsActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, BBImageView iconView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.statusText = statusText;
  }
}
