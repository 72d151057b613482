/*
 * Abstract binding that keeps the included title bar binding, the RecyclerView list, and a
 * bindable title whose setter a subclass provides.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * "Who can see" choice: the title bar (its title bound to title) over the list of choices.
 */
public abstract class ActivityWhoCanSeeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected String mTitle;

  protected ActivityWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleBinding titleBar, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the title bar as a child of this binding, so its rebind requests are handled
    // through this one.
    setContainedBinding(this.titleBar);
    this.list = list;
  }

  public abstract void setTitle(@Nullable String title);
}
