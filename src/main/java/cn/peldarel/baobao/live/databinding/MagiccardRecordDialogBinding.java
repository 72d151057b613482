/*
 * Holds the views of a record dialog layout with a back button, a sliding tab strip, a title text
 * and a scroll-control view pager, plus one bindable privilege object. A subclass passes in the
 * found views through the constructor and implements setPrivilege. getPrivilege only reads the
 * stored field back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that MagiccardRecordDialogBindingImpl binds.
 */
public abstract class MagiccardRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final cn.peldarel.adk.core.ScrollControlViewPager viewpager;

  /**
   * Written by the subclass's setPrivilege and null until a privilege is set.
   */
  @Bindable
  protected cn.peldarel.adk.data.MagicCardPrivilege mPrivilege;

  /**
   * The views arrive already found in the inflated layout and are kept as final fields. The local
   * field count goes straight to ViewDataBinding.
   */
  protected MagiccardRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnBack,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      android.widget.TextView title,
      cn.peldarel.adk.core.ScrollControlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  public abstract void setPrivilege(@Nullable cn.peldarel.adk.data.MagicCardPrivilege privilege);

  @Nullable
  public cn.peldarel.adk.data.MagicCardPrivilege getPrivilege() {
    return mPrivilege;
  }
}
