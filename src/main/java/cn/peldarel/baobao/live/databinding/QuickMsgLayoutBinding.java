/*
 * Typed binding for layout quick_msg_layout that exposes two views, a more button and a
 * RecyclerView, and declares no bindable variables. Callers get it from the inflate overloads or
 * from bind through DataBindingUtil. A subclass such as QuickMsgLayoutBindingImpl finds the views
 * and passes them to the protected constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout quick_msg_layout that its users reach.
 */
public abstract class QuickMsgLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setting a click listener are reachable
   * without a cast.
   */
  @NonNull
  public final android.view.View moreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Views arrive in the order the subclass reads them from its bindings array: the more button,
   * then the list.
   */
  protected QuickMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View moreButton,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QuickMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.quick_msg_layout, null, false);
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QuickMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.quick_msg_layout, root, attachToRoot);
  }

  /**
   * Wraps a view inflated from quick_msg_layout elsewhere instead of inflating a new one.
   */
  public static QuickMsgLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
