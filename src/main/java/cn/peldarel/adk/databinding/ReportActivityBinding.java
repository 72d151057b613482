/*
 * Holds the title bar and view pager of the report screen layout for the activity to drive
 * directly; no variables are declared.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The report screen: title bar over the pager of report steps.
 */
public abstract class ReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.adk.core.widget.TitleBar titleBar;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Takes the views already located by the subclass; the base constructor keeps the root and the
   * binding component.
   */
  protected ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.adk.core.widget.TitleBar titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
