/*
 * Declares the base binding for an account-switch list screen that exposes a back button, a
 * CommonRecyclerView list and a title TextView. The constructor stores the three views after the
 * parent setup and declares no bindable variables.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class SwitchAccountFragmentBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final CommonRecyclerView list;

  public final TextView title;

  protected SwitchAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageButton backButton, CommonRecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.title = title;
  }

}
