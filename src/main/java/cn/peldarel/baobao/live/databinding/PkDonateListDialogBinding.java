/*
 * Abstract binding for the donate list dialog. It exposes five views: a close image, a radio group
 * with two radio buttons, and a CommonRecyclerView list. It declares no variables, so a subclass
 * has views to wire but nothing to bind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class PkDonateListDialogBinding extends ViewDataBinding {
  public final ImageView close;

  public final RadioGroup group;

  public final CommonRecyclerView list;

  public final RadioButton my;

  public final RadioButton other;

  /**
   * Stores the views exactly as given, after passing the component, root and observed-field count
   * to ViewDataBinding.
   */
  protected PkDonateListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RadioGroup group, CommonRecyclerView list, RadioButton my,
      RadioButton other) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.group = group;
    this.list = list;
    this.my = my;
    this.other = other;
  }
}
