package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the title widget (widget_title) that the profile screen includes.
 */
public abstract class WidgetTitleBinding extends ViewDataBinding {
  protected WidgetTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
