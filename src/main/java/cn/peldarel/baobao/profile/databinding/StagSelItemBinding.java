/*
 * Declares the base binding for a tag list item that shows a StagData's name in a TextView; the
 * bindable item is set by StagSelItemBindingImpl.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.data.StagData;

public abstract class StagSelItemBinding extends ViewDataBinding {

  public final TextView name;

  /**
   * Written by the implementation's setItem, which marks it dirty.
   */
  @Bindable
  protected StagData item;

  protected StagSelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

}
