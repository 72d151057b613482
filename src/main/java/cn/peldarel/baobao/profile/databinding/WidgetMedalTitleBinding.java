/*
 * Base binding for widget_medal_title. It holds three radio buttons and the RadioGroup containing
 * them, handed in by the subclass, and has no variables. Code that uses the tabs reaches them
 * through these fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the medal title tabs (widget_medal_title) that the medal list includes.
 */
public abstract class WidgetMedalTitleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton tab0;
  @NonNull
  public final RadioButton tab1;
  @NonNull
  public final RadioButton tab2;
  @NonNull
  public final RadioGroup tabGroup;

  /**
   * tabGroup comes last in the argument list, after tab0 to tab2.
   */
  protected WidgetMedalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton tab0, RadioButton tab1, RadioButton tab2, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabGroup = tabGroup;
  }
}
