/*
 * Holds the main tabs screen's back button, root layout and pager, and the binding of the included
 * bottom tab layout, so callers reach the tab views through bottomTabBinding rather than by
 * lookup.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBWowoViewPager;

public abstract class MaintabsActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button backButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final BBWowoViewPager viewPager;
  /**
   * A nested binding with its own pending state; MaintabsActivityBindingImpl forwards
   * invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final WidgetBottomTabBinding bottomTabBinding;

  protected MaintabsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ConstraintLayout rootLayout, WidgetBottomTabBinding bottomTabBinding,
      BBWowoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.bottomTabBinding = bottomTabBinding;

    this.viewPager = viewPager;
  }
}
