package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.launcher.MaintabPostButton;

/**
 * Bottom tab bar of the main page: the row the tab buttons go into and the post button.
 */
public abstract class WidgetBottomTabBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout tabLayout;
  @NonNull
  public final MaintabPostButton postButton;

  protected WidgetBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaintabPostButton postButton, LinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postButton = postButton;
    this.tabLayout = tabLayout;
  }
}
