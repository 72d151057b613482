/*
 * Abstract view binding for a card filter layout, holding a RadioGroup and three RadioButton
 * options as final, non-null fields, plus a bindable Boolean checked that subclasses may set. The
 * constructor stores the four views after passing the binding arguments to ViewDataBinding.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final RadioButton thirdOption;

  @NonNull
  public final RadioGroup filterGroup;

  @Bindable
  protected Boolean checked;

  protected CardFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption,
      RadioGroup filterGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.filterGroup = filterGroup;
  }
}
