/*
 * Declares the base binding for a setting row with an arrow image and a title; the bindable text
 * is set by SettingItemBindingImpl and shown in title.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBinding extends ViewDataBinding {

  public final ImageView arrow;

  public final TextView title;

  /**
   * Written only by the implementation's setText.
   */
  @Bindable
  protected String text;

  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView arrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
  }

}
