/*
 * Exposes the ViewPager, the newIcon view and the SlidingTabLayout of pk_invite_dialog_layout,
 * plus factories that inflate the layout or bind an inflated root through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_invite_dialog_layout that its users reach.
 */
public abstract class PkInviteDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.view.View newIcon;

  @NonNull
  public final cn.peldarel.adk.core.widget.SlidingTabLayout tabLayout;

  /**
   * Receives the views already found and cast by the generated subclass, in this parameter order.
   */
  protected PkInviteDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager,
      android.view.View newIcon,
      cn.peldarel.adk.core.widget.SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.newIcon = newIcon;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static PkInviteDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_invite_dialog_layout, null, false);
  }

  /**
   * With attachToRoot true, the root is added to the given parent as part of inflation.
   */
  @NonNull
  public static PkInviteDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_invite_dialog_layout, root, attachToRoot);
  }

  /**
   * Reuses the binding already tied to the view or creates one.
   */
  public static PkInviteDialogLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
