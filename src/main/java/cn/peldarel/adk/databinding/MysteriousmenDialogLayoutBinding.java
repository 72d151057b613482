/*
 * Holds the title view of the mysterious man card and the User given to it; the subclass supplies
 * the view and implements setUser, and getUser returns mUser, which is null until set.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The user card of a mysterious man: only the title line.
 */
public abstract class MysteriousmenDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View titleView;

  @Bindable
  protected cn.peldarel.adk.data.User mUser;

  protected MysteriousmenDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);

  @Nullable
  public cn.peldarel.adk.data.User getUser() {
    return mUser;
  }
}
